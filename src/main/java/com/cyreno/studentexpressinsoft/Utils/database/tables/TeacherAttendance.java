/*
 * A plain mutable record for one attendance row, with a no-argument constructor and a getter and
 * setter for every field; nothing is checked, derived or converted inside. Because the date string
 * and the separate year, month and day ints are independent fields, whoever sets one must keep the
 * others in step, and whoever reads the class ids must first have set them.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

/**
 * One student's attendance mark for a class on a day, as the teacher sees it. Gson fills
 * studentRegno, studentName, studentImageUrl, presentStatus, date, rollno, subjectCode,
 * subjectName, attendancecode and teacherId from JSON keys with the same names; the class ids,
 * attendanceStatus and the date parts are set by the app, and dbId is the local key.
 */
public class TeacherAttendance {
    /**
     * An int, so an object made by Gson or by the empty constructor has dbId 0 until setDbId is
     * called.
     */
    private int dbId;
    private String studentRegno;
    private String studentName;
    private String studentImageUrl;
    /**
     * attendanceStatus and presentStatus are separate fields; setting one never changes the other,
     * so code that edits a mark must choose which one it updates.
     */
    private String attendanceStatus;
    private String teacherId;
    private String classname;
    private String programID;
    private String secId;
    private String semesterId;
    /**
     * date keeps the text exactly as received; no code here parses it into year, month and day.
     */
    private String date;
    /**
     * year, month and day default to 0 until their setters run, so a row whose parts were never
     * set reads as 0/0/0 rather than null.
     */
    private int year;
    private int month;
    private int day;
    private String rollno;
    private String presentStatus;
    private String subjectCode;
    private String subjectName;
    private String attendancecode;

    /**
     * Leaves every String null and every int 0; Gson and callers fill the object through the
     * fields or the setters afterwards.
     */
    public TeacherAttendance() {
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getStudentRegno() {
        return studentRegno;
    }

    public void setStudentRegno(String studentRegno) {
        this.studentRegno = studentRegno;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentImageUrl() {
        return studentImageUrl;
    }

    public void setStudentImageUrl(String studentImageUrl) {
        this.studentImageUrl = studentImageUrl;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getProgramID() {
        return programID;
    }

    public void setProgramID(String programID) {
        this.programID = programID;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getPresentStatus() {
        return presentStatus;
    }

    public void setPresentStatus(String presentStatus) {
        this.presentStatus = presentStatus;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getAttendancecode() {
        return attendancecode;
    }

    public void setAttendancecode(String attendancecode) {
        this.attendancecode = attendancecode;
    }
}
