/*
 * Holds one attendance record for a student, covering either the whole day or one subject. The
 * counts total, present, absent, late and leave are kept as Strings. The month is held both as a
 * name and as a number, its start and end as millisecond Strings, and the year as an int. The
 * constructor sets everything except dbId, which starts at 0 until setDbId is called. Every other
 * field has a plain getter and setter with no checks.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

/**
 * One month's attendance counts for a student (whole day or one subject). Gson fills the fields
 * from JSON keys with the same names (stdid through leave); month, monthNum, the month bounds and
 * year are set by the app, and dbId is the local key.
 */
public class AttendenceSummary {
    /**
     * Not taken by the constructor, so it stays 0 until setDbId assigns it.
     */
    private int dbId;
    private String stdid;
    private String stdregno;
    private String programid;
    private String classname;
    private String subjectwiseattendance;
    private String subjectcode;
    private String subject;
    /**
     * The counts are Strings, so a caller must parse them before arithmetic, for example "18"
     * present of "20" total.
     */
    private String total;
    private String present;
    private String absent;
    private String late;
    private String leave;
    private String month;
    /**
     * Numeric form of the month, kept alongside the month String above.
     */
    private int monthNum;
    /**
     * Start and end of the month in milliseconds, held as Strings rather than longs.
     */
    private String montthStartMillisecs;
    private String monthEndMillisecs;
    private int year;

    /**
     * Argument order follows the field order from stdid to year, with dbId left out. Because the
     * arguments are positional Strings, swapping say present and absent still compiles without
     * error.
     */
    public AttendenceSummary(String stdid, String stdregno, String programid, String classname, String subjectwiseattendance, String subjectcode, String subject, String total, String present, String absent, String late, String leave, String month, int monthNum, String montthStartMillisecs, String monthEndMillisecs, int year) {
        this.stdid = stdid;
        this.stdregno = stdregno;
        this.programid = programid;
        this.classname = classname;
        this.subjectwiseattendance = subjectwiseattendance;
        this.subjectcode = subjectcode;
        this.subject = subject;
        this.total = total;
        this.present = present;
        this.absent = absent;
        this.late = late;
        this.leave = leave;
        this.month = month;
        this.monthNum = monthNum;
        this.montthStartMillisecs = montthStartMillisecs;
        this.monthEndMillisecs = monthEndMillisecs;
        this.year = year;
    }

    public int getDbId() {
        return dbId;
    }

    /**
     * The only place dbId is written; no check is made on the value.
     */
    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getStdid() {
        return stdid;
    }

    public void setStdid(String stdid) {
        this.stdid = stdid;
    }

    public String getStdregno() {
        return stdregno;
    }

    public void setStdregno(String stdregno) {
        this.stdregno = stdregno;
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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public String getMontthStartMillisecs() {
        return montthStartMillisecs;
    }

    public void setMontthStartMillisecs(String montthStartMillisecs) {
        this.montthStartMillisecs = montthStartMillisecs;
    }

    public String getMonthEndMillisecs() {
        return monthEndMillisecs;
    }

    /**
     * No check ties this to montthStartMillisecs, so an end before the start is accepted.
     */
    public void setMonthEndMillisecs(String monthEndMillisecs) {
        this.monthEndMillisecs = monthEndMillisecs;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
