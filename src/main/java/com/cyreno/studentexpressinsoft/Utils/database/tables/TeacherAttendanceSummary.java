/*
 * Carries one day's attendance totals for a class and subject, with a setter for every field, a
 * full constructor for building it in code, and Parcelable support so it can be put in an Intent
 * or Bundle. writeToParcel and the Parcel constructor work as a pair: they write and read the same
 * 22 values in the same order, with dbId first and the three date ints between classId and
 * teacherId. Adding or moving a field means changing both methods at the same position.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class's attendance counts for one day, as the teacher sees it, passed between screens as a
 * Parcelable. Gson fills the fields from JSON keys with the same names; month, day and year are
 * set by the app from dateStamp, and dbId is the local key.
 */
public class TeacherAttendanceSummary implements Parcelable {
    private int dbId;
    private String programid;
    private String secId;
    private String semId;
    private String classname;
    private String subjectwiseattendance;
    private String subjectcode;
    private String subject;
    /**
     * The counts total, present, absent, late and leave are Strings as received, not numbers; a
     * caller doing arithmetic must parse them, and nothing here checks that the parts add up to
     * total.
     */
    private String total;
    private String present;
    private String absent;
    private String late;
    private String leave;
    private String classId;
    /**
     * month, day and year are ints, so with the empty constructor they read 0 until set.
     */
    private int month;
    private int day;
    private int year;
    private String teacherId;
    private String sectionName;
    private String semesterName;
    private String dateStamp;
    private String teachername;

    public TeacherAttendanceSummary() {
    }

    /**
     * Takes every field except dbId, which stays 0 until setDbId. Most parameters are adjacent
     * Strings, so swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public TeacherAttendanceSummary(String programid, String secId, String semId, String classname, String subjectwiseattendance, String subjectcode, String subject, String total, String present, String absent, String late, String leave, String classId, int month, int day, int year, String teacherId, String sectionName, String semesterName, String dateStamp, String teachername) {
        this.programid = programid;
        this.secId = secId;
        this.semId = semId;
        this.classname = classname;
        this.subjectwiseattendance = subjectwiseattendance;
        this.subjectcode = subjectcode;
        this.subject = subject;
        this.total = total;
        this.present = present;
        this.absent = absent;
        this.late = late;
        this.leave = leave;
        this.classId = classId;
        this.month = month;
        this.day = day;
        this.year = year;
        this.teacherId = teacherId;
        this.sectionName = sectionName;
        this.semesterName = semesterName;
        this.dateStamp = dateStamp;
        this.teachername = teachername;
    }

    /**
     * Read order must match writeToParcel exactly.
     */
    protected TeacherAttendanceSummary(Parcel in) {
        // Reads must follow writeToParcel value for value; one read that is missing or out of
        // place shifts every later field and gives it the wrong value.
        dbId = in.readInt();
        programid = in.readString();
        secId = in.readString();
        semId = in.readString();
        classname = in.readString();
        subjectwiseattendance = in.readString();
        subjectcode = in.readString();
        subject = in.readString();
        total = in.readString();
        present = in.readString();
        absent = in.readString();
        late = in.readString();
        leave = in.readString();
        classId = in.readString();
        // These three readInt calls match the writeInt calls for month, day and year, in that
        // order, between classId and teacherId.
        month = in.readInt();
        day = in.readInt();
        year = in.readInt();
        teacherId = in.readString();
        sectionName = in.readString();
        semesterName = in.readString();
        dateStamp = in.readString();
        teachername = in.readString();
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getSemId() {
        return semId;
    }

    public void setSemId(String semId) {
        this.semId = semId;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSubjectwiseattendance() {
        return subjectwiseattendance;
    }

    public void setSubjectwiseattendance(String subjectwiseattendance) {
        this.subjectwiseattendance = subjectwiseattendance;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getAbsent() {
        return absent;
    }

    public void setAbsent(String absent) {
        this.absent = absent;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getDateStamp() {
        return dateStamp;
    }

    public void setDateStamp(String dateStamp) {
        this.dateStamp = dateStamp;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances. createFromParcel
     * passes the work to the protected Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<TeacherAttendanceSummary> CREATOR = new Creator<TeacherAttendanceSummary>() {
        @Override
        public TeacherAttendanceSummary createFromParcel(Parcel in) {
            return new TeacherAttendanceSummary(in);
        }

        @Override
        public TeacherAttendanceSummary[] newArray(int size) {
            return new TeacherAttendanceSummary[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because only ints and Strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so null String fields
        // come through the round trip unchanged.
        dest.writeInt(dbId);
        dest.writeString(programid);
        dest.writeString(secId);
        dest.writeString(semId);
        dest.writeString(classname);
        dest.writeString(subjectwiseattendance);
        dest.writeString(subjectcode);
        dest.writeString(subject);
        dest.writeString(total);
        dest.writeString(present);
        dest.writeString(absent);
        dest.writeString(late);
        dest.writeString(leave);
        dest.writeString(classId);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(year);
        dest.writeString(teacherId);
        dest.writeString(sectionName);
        dest.writeString(semesterName);
        dest.writeString(dateStamp);
        dest.writeString(teachername);
    }
}
