/*
 * Holds one exam entry: program, class, semester and term ids and names, the subject code and
 * name, and the exam time. It also keeps two date strings, date_eng and ExamDate_N, and a
 * timestamp held both as text and as an int. The no-argument constructor leaves every field null
 * or 0. The full constructor sets every field except dbId. Each field has a getter and setter that
 * read or write it directly.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class ExamRoutine {
    private int dbId;
    private String programid;
    private String classname;
    private String semid;
    private String semester;
    private String termid;
    private String examterm;
    private String subjectcode;
    private String subjectname;
    private String examtime ;

    private String date_eng ;
    /**
     * The timestamp is held twice, here as a String and below as timeStampInt. The class never
     * derives one from the other, so code that sets one must also set the other to keep them in
     * step.
     */
    private String timestamp ;
    /**
     * Capitalised, unlike the other fields; the constructor and setExamDate_N assign it without
     * this. because their parameter is the lowercase examDate_N.
     */
    private String ExamDate_N ;
    /**
     * Package-private rather than private, so classes in this package can read and write it
     * without the getter.
     */
    int timeStampInt;

    /**
     * Leaves all strings null and both ints 0; the fields must then be filled through the setters.
     */
    public ExamRoutine() {
    }

    /**
     * Sets thirteen fields from its parameters; dbId is left out and stays 0.
     */
    public ExamRoutine(String programid, String classname, String semid, String semester, String termid, String examterm, String subjectcode, String subjectname, String examtime, String date_eng, String timestamp, String examDate_N, int timeStampInt) {
        this.programid = programid;
        this.classname = classname;
        this.semid = semid;
        this.semester = semester;
        this.termid = termid;
        this.examterm = examterm;
        this.subjectcode = subjectcode;
        this.subjectname = subjectname;
        this.examtime = examtime;
        this.date_eng = date_eng;
        this.timestamp = timestamp;
        ExamDate_N = examDate_N;
        this.timeStampInt = timeStampInt;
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

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSemid() {
        return semid;
    }

    public void setSemid(String semid) {
        this.semid = semid;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getExamterm() {
        return examterm;
    }

    public void setExamterm(String examterm) {
        this.examterm = examterm;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getExamtime() {
        return examtime;
    }

    public void setExamtime(String examtime) {
        this.examtime = examtime;
    }

    public String getDate_eng() {
        return date_eng;
    }

    public void setDate_eng(String date_eng) {
        this.date_eng = date_eng;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getExamDate_N() {
        return ExamDate_N;
    }

    public void setExamDate_N(String examDate_N) {
        ExamDate_N = examDate_N;
    }

    public int getTimeStampInt() {
        return timeStampInt;
    }

    public void setTimeStampInt(int timeStampInt) {
        this.timeStampInt = timeStampInt;
    }
}
