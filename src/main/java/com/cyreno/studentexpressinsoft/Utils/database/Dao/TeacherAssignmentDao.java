/*
 * Declares the queries on the teacherassignment table: inserts, update, delete and clear; deletion
 * by class, section and subject ids; and reads by group code, by teacher and group code, by five
 * matching columns, or of all rows. The reads that return LiveData re-query when the table
 * changes.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;

import java.util.List;

@Dao
public interface TeacherAssignmentDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(TeacherAssignment teacherAssignment);


    /**
     * Unlike the single insert, a conflicting row in the list replaces the stored one instead of
     * aborting, so inserting the same rows again overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TeacherAssignment> teacherAssignments);


    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(TeacherAssignment teacherAssignment);

    @Delete
    void delete(TeacherAssignment teacherAssignment);

    @Query("DELETE FROM teacherassignment")
    void deleteAll();


    @Query("select * from teacherassignment where groupCode=:SchoolCode")
    List<TeacherAssignment> geUniqueTeacherAssignments(String SchoolCode);

    /**
     * Same query as geUniqueTeacherAssignments, but observable. A null SchoolCode matches no row
     * because groupCode = NULL is never true.
     */
    @Query("select * from teacherassignment where groupCode=:SchoolCode")
    LiveData<List<TeacherAssignment>> geUniqueAssignment(String SchoolCode);

    @Query("SELECT * FROM teacherassignment WHERE classDbId=:classid AND sectionDbId=:secId" +
            " AND subjectDbId=:subId AND groupCode=:groupCode and micCode=:micCode")
    LiveData<List<TeacherAssignment>> getClassWiseTeacherAssignments(int secId, int subId, int classid,
                                                             String groupCode, String micCode);

    /**
     * Removes every row that has all three ids, whatever its group or teacher code.
     */
    @Query("DELETE FROM teacherassignment WHERE classDbId=:classid AND sectionDbId=:sectionId AND subjectDbId=:subjectId")
    void deleteAssignments(int classid, int sectionId, int subjectId);


    @Query("SELECT * FROM teacherassignment WHERE teacherCode=:teachercode AND  groupCode=:groupCode")
    LiveData<List<TeacherAssignment>> getTeacherAssignmentsLive(String teachercode,
                                                          int secId, int subId, int classid,
                                                          String groupCode);


    @Query("select * from teacherassignment")
    List<TeacherAssignment> getAllTeacherAssignment();

}
