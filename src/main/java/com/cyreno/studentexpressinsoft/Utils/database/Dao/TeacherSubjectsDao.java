/*
 * Declares the data access for TeacherSubjects: a single insert, a list insert and an update that
 * abort on a constraint conflict, a whole-table delete, a LiveData read of one teacher's subjects
 * in a program, and a plain read by subjectId.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;

import java.util.List;

@Dao
public interface TeacherSubjectsDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(TeacherSubjects teacherSubjects);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertList(List<TeacherSubjects> teacherSubjects);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(TeacherSubjects teacherSubjects);

    @Query("delete from TeacherSubjects")
    public void deleteAll();

    /**
     * Both conditions must match, and the LiveData refreshes whenever TeacherSubjects changes.
     */
    @Query("select * from TeacherSubjects where TeacherId = :TeacherId and programmid = :programmid")
    public LiveData<List<TeacherSubjects>> getTeacherSubects(String TeacherId, String programmid);


    /**
     * Returns a list, so every row sharing the given subjectId comes back, not only the first.
     */
    @Query("select * from TeacherSubjects where  subjectId = :subjectId ")
    public List<TeacherSubjects> getUniqueSubject(String subjectId);
}
