/*
 * Declares the Room operations on the SchoolStaff table: single and list inserts that abort on
 * conflict, a delete and an update of one staff entry, a statement that clears the whole table,
 * and a LiveData of the staff whose schoolcode equals the given code.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolStaff;

import java.util.List;

@Dao
public interface SchoolStaffDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(SchoolStaff schoolStaff);
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertList(List<SchoolStaff> schoolStaffs);
    @Delete
    void delete(SchoolStaff schoolStaff);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(SchoolStaff schoolStaff);
    /**
     * There is no WHERE clause, so this clears the staff of every school.
     */
    @Query("delete from SchoolStaff ")
    void deleteAll();
    @Query("select * from SchoolStaff where schoolcode = :schoolcode")
    LiveData<List<SchoolStaff>> getSchoolStaff(String schoolcode);
}
