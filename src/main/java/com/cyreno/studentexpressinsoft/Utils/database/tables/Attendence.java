/*
 * Holds one attendance entry: student and class identifiers, roll number, present status with late
 * time and pre-information details, subject, and a date kept both as strings and as month number,
 * month name, year and weekday. There is a getter and setter for every field, two positional
 * constructors and an empty one. Gson maps the JSON key status onto presentstatus and matches
 * other keys by field name. dbId is private and set by no constructor, so only setDbId changes it.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class Attendence {
    /**
     * Stays 0 after any constructor until setDbId is called.
     */
    private int dbId;
    private String attendancecode;
    private String studentid;
    private String studentregcode;
    private String programid;
    private String classname;
    private String rollno;
    private String subjectwiseattendance;
    private String date;
    private String date_nep;
    /**
     * Gson reads the JSON key status into this field; the getter and setter keep the Java name
     * presentstatus.
     */
    @SerializedName("status")
    private String presentstatus;
    private String latetime;
    private String ispreinformed;
    private String informedby;
    private String absentremarks;
    private String subjectcode;
    private String subject;
    /**
     * monthNum and year are ints while month and weekday are text. With the empty constructor, a
     * missing or null JSON value leaves the ints at 0.
     */
    private int monthNum;
    private String month;
    private int year;
    private String weekday;

    /**
     * Fills every field except dbId, by position. Eighteen of the twenty parameters are Strings in
     * one long run, so swapping two compiles without error. Example: passing date and date_nep in
     * reverse order stores each in the other's field.
     */
    public Attendence(String attendancecode, String studentid, String studentregcode, String programid, String classname, String rollno, String subjectwiseattendance, String date, String date_nep, String presentstatus, String latetime, String ispreinformed, String informedby, String absentremarks, String subjectcode, String subject, int monthNum, String month, int year, String weekday) {
        this.attendancecode = attendancecode;
        this.studentid = studentid;
        this.studentregcode = studentregcode;
        this.programid = programid;
        this.classname = classname;
        this.rollno = rollno;
        this.subjectwiseattendance = subjectwiseattendance;
        this.date = date;
        this.date_nep = date_nep;
        this.presentstatus = presentstatus;
        this.latetime = latetime;
        this.ispreinformed = ispreinformed;
        this.informedby = informedby;
        this.absentremarks = absentremarks;
        this.subjectcode = subjectcode;
        this.subject = subject;
        this.monthNum = monthNum;
        this.month = month;
        this.year = year;
        this.weekday = weekday;
    }

    /**
     * Same as the twenty-argument constructor but without weekday. weekday is set to the empty
     * string rather than null, so getWeekday returns "" for objects built here until setWeekday
     * changes it.
     */
    public Attendence(String attendancecode, String studentid, String studentregcode, String programid, String classname, String rollno, String subjectwiseattendance, String date, String date_nep, String presentstatus, String latetime, String ispreinformed, String informedby, String absentremarks, String subjectcode, String subject, int monthNum, String month, int year) {
        this.attendancecode = attendancecode;
        this.studentid = studentid;
        this.studentregcode = studentregcode;
        this.programid = programid;
        this.classname = classname;
        this.rollno = rollno;
        this.subjectwiseattendance = subjectwiseattendance;
        this.date = date;
        this.date_nep = date_nep;
        this.presentstatus = presentstatus;
        this.latetime = latetime;
        this.ispreinformed = ispreinformed;
        this.informedby = informedby;
        this.absentremarks = absentremarks;
        this.subjectcode = subjectcode;
        this.subject = subject;
        this.monthNum = monthNum;
        this.month = month;
        this.year = year;
        this.weekday = "";
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    /**
     * Empty constructor for reflective creation such as by Gson. Every String, weekday included,
     * starts null and every int starts 0, unlike the nineteen-argument constructor, which sets
     * weekday to "".
     */
    public Attendence() {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAttendancecode() {
        return attendancecode;
    }

    public void setAttendancecode(String attendancecode) {
        this.attendancecode = attendancecode;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getStudentregcode() {
        return studentregcode;
    }

    public void setStudentregcode(String studentregcode) {
        this.studentregcode = studentregcode;
    }

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getSubjectwiseattendance() {
        return subjectwiseattendance;
    }

    public void setSubjectwiseattendance(String subjectwiseattendance) {
        this.subjectwiseattendance = subjectwiseattendance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_nep() {
        return date_nep;
    }

    public void setDate_nep(String date_nep) {
        this.date_nep = date_nep;
    }

    public String getPresentstatus() {
        return presentstatus;
    }

    public void setPresentstatus(String presentstatus) {
        this.presentstatus = presentstatus;
    }

    public String getLatetime() {
        return latetime;
    }

    public void setLatetime(String latetime) {
        this.latetime = latetime;
    }

    public String getIspreinformed() {
        return ispreinformed;
    }

    public void setIspreinformed(String ispreinformed) {
        this.ispreinformed = ispreinformed;
    }

    public String getInformedby() {
        return informedby;
    }

    public void setInformedby(String informedby) {
        this.informedby = informedby;
    }

    public String getAbsentremarks() {
        return absentremarks;
    }

    public void setAbsentremarks(String absentremarks) {
        this.absentremarks = absentremarks;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }
}
