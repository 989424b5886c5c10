/*
 * Declares the Room operations on the SchoolRule table: single and batch inserts that abort on
 * conflict, a delete and an update of one rule, a statement that clears the whole table, a
 * LiveData lookup by school code and a one-shot lookup by ukid.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;

import java.util.List;

@Dao
public interface SchoolRulesDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(SchoolRule schoolRule);
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertList(List<SchoolRule> schoolRules);
    @Delete
    void delete(SchoolRule schoolRule);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(SchoolRule schoolRule);
    @Query("delete from SchoolRule ")
    void deleteAll();
    @Query("select * from SchoolRule where schoolcode = :schoolcode")
    LiveData<List<SchoolRule>> getSchoolRules(String schoolcode);
    /**
     * Returns a list, since nothing here makes ukid unique.
     */
    @Query("select * from SchoolRule where ukid = :id")
    List<SchoolRule> getSchoolRule(String id);
}
