/*
 * Declares the data access for TeacherStudentTable: inserts and an update that abort and throw on
 * a constraint conflict, a whole-table delete, plain list reads of all rows or of one studentId,
 * and a LiveData read of the students of one class. The SQL each method runs is the one in its
 * annotation.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;

import java.util.List;

@Dao
public interface TeacherStudentTableDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(TeacherStudentTable teacherStudentTables);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertList(List<TeacherStudentTable> teacherStudentTables);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(TeacherStudentTable teacherStudentTable);

    @Query("delete from TeacherStudentTable")
    public void deleteAllStudent();

    @Query("select * from TeacherStudentTable")
    public List<TeacherStudentTable> getAllStudentTable();

    @Query("select* from TeacherStudentTable where studentId = :studentId")
    public List<TeacherStudentTable> getUniqueTeacherStudent(String studentId);

    /**
     * Matches rows on classId and sec, and the LiveData re-emits whenever TeacherStudentTable
     * changes.
     */
    @Query("select * from TeacherStudentTable where classId = :classId " +
            "and sec = :section and :programmid = :programmid")
    public LiveData<List<TeacherStudentTable>> getStudentOfClass(String programmid,
                                                                 String classId, String section);

}
