/*
 * Holds one row of program, semester and subject codes and names as strings, plus an integer id
 * and a selection flag. The eight-argument constructor fills every string field, and the id and
 * flag keep their defaults until their setters run. Every getter and setter reads or writes one
 * field with no checks, so null or repeated values are stored as given.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class TeacherSubjects {

    /**
     * Neither constructor sets this, so it stays 0 until setDbId is called.
     */
    private int dbId;
    private String teacherSubjectId;
    private String programcode;
    private String programname;
    private String semcode;
    private String semname;
    private String SubCode;
    private String subjectname;
    private String subId;

    /**
     * No constructor argument sets this flag, so every new object starts unselected and only
     * setSelected changes it.
     */
    private boolean selected=false;

    public TeacherSubjects() {
    }

    public TeacherSubjects(String teacherSubjectId, String programcode, String programname, String semcode, String semname, String subCode, String subjectname, String subId) {
        this.teacherSubjectId = teacherSubjectId;
        this.programcode = programcode;
        this.programname = programname;
        this.semcode = semcode;
        this.semname = semname;
        // No this prefix is needed here because the field SubCode and the parameter subCode differ
        // in case.
        SubCode = subCode;
        this.subjectname = subjectname;
        this.subId = subId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getTeacherSubjectId() {
        return teacherSubjectId;
    }

    public void setTeacherSubjectId(String teacherSubjectId) {
        this.teacherSubjectId = teacherSubjectId;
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

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
