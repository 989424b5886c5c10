/*
 * Declares Room operations on the School table: list and single inserts, update, delete-all, and
 * lookups of all schools or by school_code, either live or as a snapshot.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.School;

import java.util.List;

@Dao
public interface SchoolDao {
    @Insert
    void insertSchoolSummaryList(List<School> schoolSummarys);

    @Insert
    void insertSchool(School school);

    @Update
    void updateSchool(School school);

    @Query("delete from School")
    void deleteAllSchoolSummaries();

    @Query("select * from School")
    LiveData<List<School>> getAllSchoool();

    /**
     * Same query as getSchool below, but this one re-emits when the School table changes.
     */
    @Query("select * from School where school_code = :schoolcode")
    LiveData<List<School>> getSchoolLive(String schoolcode);

    @Query("select * from School where school_code = :schoolcode")
    List<School> getSchool(String schoolcode);
}
