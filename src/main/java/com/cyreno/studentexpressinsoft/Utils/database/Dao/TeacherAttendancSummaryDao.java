/*
 * Declares the operations on teacher attendance summary rows: single and list insert, update and
 * clearing the table. It also declares one LiveData read filtered by teacher, semester, class,
 * section and event name, and two reads returned directly.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;

import java.util.List;

public interface TeacherAttendancSummaryDao {


    public void insert(TeacherAttendanceSummary attendanceSummary);
    public void insert(List<TeacherAttendanceSummary> attendanceSummaryList);
    public void update(TeacherAttendanceSummary attendanceSummaryList);
    public void deleteAll();

    public LiveData<List<TeacherAttendanceSummary>>getAttendanceSummary(String teaCherId,int semesterId,int classId,int secId,String eventName);

    public List<TeacherAttendanceSummary>getAllTeacherAttendanceSummary();

    /**
     * Class, section and date arrive as strings here, while the LiveData query takes the numeric
     * ids as ints.
     */
    public List<TeacherAttendanceSummary>getUniquieAttendaceSummary(String teacherId, String classId, String secId, String date);

}
