/*
 * Holds one subject within a program and semester as six strings and an integer dbId, with plain
 * getters and setters. The constructor takes every string field; dbId is not a parameter and stays
 * 0 until setDbId assigns it.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class ClassSubjects {
    private int dbId;
    private String programcode;
    private String programname;
    private String semcode;
    private String semname;
    /**
     * The field name is capitalised and the parameter is the lowercase subCode. Because the two
     * names differ in case, the constructor and setSubCode can assign it without this.
     */
    private String SubCode;
    private String subjectnam;

    public ClassSubjects(String programcode, String programname, String semcode, String semname, String subCode, String subjectnam) {
        this.programcode = programcode;
        this.programname = programname;
        this.semcode = semcode;
        this.semname = semname;
        SubCode = subCode;
        this.subjectnam = subjectnam;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getProgramcode() {
        return programcode;
    }

    public void setProgramcode(String programcode) {
        this.programcode = programcode;
    }

    public String getProgramname() {
        return programname;
    }

    public void setProgramname(String programname) {
        this.programname = programname;
    }

    public String getSemcode() {
        return semcode;
    }

    public void setSemcode(String semcode) {
        this.semcode = semcode;
    }

    public String getSemname() {
        return semname;
    }

    public void setSemname(String semname) {
        this.semname = semname;
    }

    public String getSubCode() {
        return SubCode;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public String getSubjectnam() {
        return subjectnam;
    }

    public void setSubjectnam(String subjectnam) {
        this.subjectnam = subjectnam;
    }
}
