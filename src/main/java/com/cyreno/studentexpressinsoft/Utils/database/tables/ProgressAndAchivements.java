/*
 * Holds one progress or achievement entry for a student. It carries identifiers, two date strings
 * (date_eng, date_nep), a type id and type name, title and remarks. It also records an optional
 * attached file described by flag, URL, name and type, plus program, class and semester fields. It
 * is a plain holder with getters and setters only. There is no validation or conversion, so every
 * value, including flags such as hasfile, stays as the String it was given. Both timeStamp (an
 * int) and datetimestamp (a String) are kept, and neither is derived from the other.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class ProgressAndAchivements {
    /**
     * Local row id. The full constructor does not take it, so it stays 0 until setDbId is called.
     */
    private int dbId;
    private String performanceid;
    private String stdregno;
    private String date_eng;
    private String datetimestamp;
    private String date_nep;
    private String performancetypeid;
    private String performancetype;
    private String title;
    private String remarks;
    /**
     * String flag for an attached file; the class never compares it with fileurl, filenamename or
     * filetype.
     */
    private String hasfile;
    private String fileurl;
    private String filenamename;
    private String filetype;
    private String programid;
    private String classname;
    private String semester;
    /**
     * Int timestamp, unlike the String datetimestamp. An int caps at 2147483647, so larger values
     * cannot be held here.
     */
    private int timeStamp;

    /**
     * Leaves all fields null or 0, for callers that fill them through setters.
     */
    public ProgressAndAchivements() {
    }

    /**
     * Sets every field except dbId, which keeps its default 0.
     */
    public ProgressAndAchivements(String performanceid, String stdregno, String date_eng, String datetimestamp, String date_nep, String performancetypeid, String performancetype, String title, String remarks, String hasfile, String fileurl, String filenamename, String filetype, String programid, String classname, String semester, int timeStamp) {
        this.performanceid = performanceid;
        this.stdregno = stdregno;
        this.date_eng = date_eng;
        this.datetimestamp = datetimestamp;
        this.date_nep = date_nep;
        this.performancetypeid = performancetypeid;
        this.performancetype = performancetype;
        this.title = title;
        this.remarks = remarks;
        this.hasfile = hasfile;
        this.fileurl = fileurl;
        this.filenamename = filenamename;
        this.filetype = filetype;
        this.programid = programid;
        this.classname = classname;
        this.semester = semester;
        this.timeStamp = timeStamp;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getPerformanceid() {
        return performanceid;
    }

    public void setPerformanceid(String performanceid) {
        this.performanceid = performanceid;
    }

    public String getStdregno() {
        return stdregno;
    }

    public void setStdregno(String stdregno) {
        this.stdregno = stdregno;
    }

    public String getDate_eng() {
        return date_eng;
    }

    public void setDate_eng(String date_eng) {
        this.date_eng = date_eng;
    }

    public String getDatetimestamp() {
        return datetimestamp;
    }

    public void setDatetimestamp(String datetimestamp) {
        this.datetimestamp = datetimestamp;
    }

    public String getDate_nep() {
        return date_nep;
    }

    public void setDate_nep(String date_nep) {
        this.date_nep = date_nep;
    }

    public String getPerformancetypeid() {
        return performancetypeid;
    }

    public void setPerformancetypeid(String performancetypeid) {
        this.performancetypeid = performancetypeid;
    }

    public String getPerformancetype() {
        return performancetype;
    }

    public void setPerformancetype(String performancetype) {
        this.performancetype = performancetype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getHasfile() {
        return hasfile;
    }

    public void setHasfile(String hasfile) {
        this.hasfile = hasfile;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getFilenamename() {
        return filenamename;
    }

    public void setFilenamename(String filenamename) {
        this.filenamename = filenamename;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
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

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }
}
