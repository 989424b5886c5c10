/*
 * Declares the operations on teacher attendance rows: single and list insert, update, delete of
 * one row and of all rows. It also declares full-table reads in LiveData and direct form, plus two
 * filtered lookups.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;

import java.util.List;

public interface TeacherAttendanceDao {



    public void insert(TeacherAttendance attendance);
    public void insert(List<TeacherAttendance> attendanceList);
    public void update(TeacherAttendance attendance);
    void delete(TeacherAttendance schedule);
    public void deleteAll();
    public LiveData<List<TeacherAttendance>> getAllteacherAttendacnesLive();
    public List<TeacherAttendance> getAllteacherAttendacnes();



    /**
     * The filter takes two status strings and a from/to date pair as strings, alongside integer
     * teacher, class and section ids.
     */
    public LiveData<List<TeacherAttendance>> getAttendanceLive(int teacherId,int classId,int secId,String status,String otherStatus,String fromDate,String toDate);


    /**
     * Unlike getAttendanceLive, every id here is passed as a string, together with one specific
     * date.
     */
    public List<TeacherAttendance>getUniqueTeacherAttendace(String teacherId,String semesterId,String classId,String date);

}
