/*
 * Declares the Subject table operations: insert of one row or a list, both aborting on a
 * constraint conflict; delete and update of one entity; clearing the table; and reads of all rows
 * or of rows matching a subject code or class code.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;

import java.util.List;

@Dao
public interface SubjectDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Subject subjects);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertList(List<Subject> subjects);

    @Delete
    void delete(Subject subjects);


    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateSubject(Subject subjects);

    @Query("delete from Subject")
    void deleteAllSubjects();

    @Query("select*from Subject")
    LiveData<List<Subject>> getAllSubjectsLive();

    /**
     * Returns a list, so every row sharing the subject code comes back, or an empty list when none
     * does.
     */
    @Query("select*from Subject where subjectcode=:subcode")
    List<Subject> getSubject(String subcode);

    @Query("select*from Subject where classcode=:classcode")
    LiveData<List<Subject>> getSubjectsLive(String classcode);

    @Query("select*from Subject")
    List<Subject> getAllSubjects();

}
