/*
 * Holds one exam term as three strings (termid, examterm, programid) plus an integer dbId. The
 * constructor sets the three strings. dbId starts at 0 and changes only through setDbId.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class ExamTerm {

    private int dbId;
    private String termid;
    private String examterm;
    private String programid;

    public ExamTerm(String termid, String examterm, String programid) {
        this.termid = termid;
        this.examterm = examterm;
        this.programid = programid;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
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

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }
}
