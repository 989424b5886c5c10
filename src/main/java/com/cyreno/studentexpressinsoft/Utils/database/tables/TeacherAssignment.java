/*
 * Holds one assignment record as plain mutable data. Gson fills it from JSON through the
 * no-argument constructor and the key mapping in the SerializedName annotations, or callers fill
 * it through the long positional constructor, and everything is read back through getters. No
 * method computes or checks anything: each getter returns the stored value and each setter
 * overwrites it. Start and end dates are carried twice, once as year, month, day and month name
 * and once as the Np counterparts, and nothing here keeps those copies consistent with each other
 * or with the string date fields. Attached files are held in the document list of
 * TeacherAssignmentDocument objects.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class defines no equals or hashCode, so two instances with the same assignmentid are still
 * different objects in collections and comparisons.
 */
public class TeacherAssignment {

    /**
     * isDeleted and submissionDate are public, so callers can change them without any setter;
     * isDeleted has no getter or setter at all. Neither field is set by the long constructor, so
     * both stay null unless Gson or a caller assigns them.
     */
    public String isDeleted;
    public String submissionDate;
    /**
     * With Gson, the JSON key "programid" fills programId; without the annotation the key would
     * have to match the field name exactly.
     */
    @SerializedName("programid")
    private String programId;
    /**
     * The key "Section", with a capital S, fills secId, while the separate key "sectionname" fills
     * section further down; the two fields are independent, so changing either key affects only
     * its own field.
     */
    @SerializedName("Section")
    private String secId;
    /**
     * The JSON key "sem" fills semId, not the field named sem; sem is filled from the key
     * "semester". Editing either annotation swaps which value getSem and getSemId return.
     */
    @SerializedName("sem")
    private String semId;
    /**
     * assignmentDbid has no annotation and neither constructor assigns it, so it stays 0 until
     * setAssignmentDbid or a JSON key spelled exactly assignmentDbid sets it.
     */
    private int assignmentDbid;
    private String assignmentid;
    private String title;
    private String description;
    private String submissionmode;
    @SerializedName("nepalidate")
    private String initialDateNp;

    /**
     * These four date and time values are kept as raw strings exactly as received; the class never
     * parses them, so their format is whatever the source sends.
     */
    private String lasesubmitiontimestamp;
    private String lastsubmitiondate_nep;
    private String assignment_date;
    private String timestamp;

    @SerializedName("classname")
    private String className;
    @SerializedName("semester")
    private String sem;
    @SerializedName("sectionname")
    private String section;
    private String subject;
    private String subjectcode;
    /**
     * hasDocument is a String, not a boolean, so callers must compare its text. It is stored apart
     * from the document list, and nothing ties its value to whether that list is empty or null.
     */
    @SerializedName("hasdoc")
    private String hasDocument;
    private String documentname;
    private String doctype;
    /**
     * The JSON keys "author" and "authorcode" fill teacher and teacherId.
     */
    @SerializedName("author")
    private String teacher;
    @SerializedName("authorcode")
    private String teacherId;

    /**
     * timesecs and endDatetimeSecs are plain ints with no annotation, so Gson fills them only from
     * keys with these exact names; the class never derives them from the date strings or the split
     * date fields.
     */
    private int timesecs;
    private int endDatetimeSecs;
    /**
     * Each date is split into independent year, month, day and month-name fields plus their Np
     * counterparts; setting initialYear, for example, leaves initialYearNp and initialDateNp
     * unchanged.
     */
    private int initialYear;
    private int initialMonth;
    private int initialDay;
    private int initialYearNp;
    private int initialMonthNp;
    private int initialDayNp;
    private String initialMonthName;
    private String initialMonthNameNp;
     private int endYear;
    private int endMonth;
    private int endDay;
    private int endYearNp;
    private int endMonthNp;
    private int endDayNp;
    private String endMonthName;
    private String  endMonthNameNp;

    /**
     * The list is kept by reference: getDocument returns the same list object that the constructor
     * or setDocument received, so adding to it changes this assignment's documents. It is null
     * after the no-argument constructor when the JSON has no "document" key.
     */
    public List<TeacherAssignmentDocument>document;

    /**
     * Stores 38 values positionally, many of them adjacent Strings or ints, so swapping two
     * arguments still compiles and silently puts values in the wrong fields. It leaves isDeleted,
     * submissionDate, programId, secId, semId and assignmentDbid at null or 0.
     */
    public TeacherAssignment(String assignmentid, String title, String description, String submissionmode, String initialDateNp,
                             String lasesubmitiontimestamp, String lastsubmitiondate_nep, String assignment_date, String timestamp,
                             String className, String sem, String section, String subject, String subjectcode, String hasDocument,
                             String documentname, String doctype, String teacher, String teacherId, int timesecs, int endDatetimeSecs,
                             int initialYear, int initialMonth, int initialDay, int initialYearNp,
                             int initialMonthNp, int initialDayNp, String initialMonthName, String initialMonthNameNp, int endYear,
                             int endMonth, int endDay, int endYearNp, int endMonthNp, int endDayNp, String endMonthName,
                             String endMonthNameNp, List<TeacherAssignmentDocument> document) {
        this.assignmentid = assignmentid;
        this.title = title;
        this.description = description;
        this.submissionmode = submissionmode;
        this.initialDateNp = initialDateNp;
        this.lasesubmitiontimestamp = lasesubmitiontimestamp;
        this.lastsubmitiondate_nep = lastsubmitiondate_nep;
        this.assignment_date = assignment_date;
        this.timestamp = timestamp;
        this.className = className;
        this.sem = sem;
        this.section = section;
        this.subject = subject;
        this.subjectcode = subjectcode;
        this.hasDocument = hasDocument;
        this.documentname = documentname;
        this.doctype = doctype;
        this.teacher = teacher;
        this.teacherId = teacherId;
        this.timesecs = timesecs;
        this.endDatetimeSecs = endDatetimeSecs;
        this.initialYear = initialYear;
        this.initialMonth = initialMonth;
        this.initialDay = initialDay;
        this.initialYearNp = initialYearNp;
        this.initialMonthNp = initialMonthNp;
        this.initialDayNp = initialDayNp;
        this.initialMonthName = initialMonthName;
        this.initialMonthNameNp = initialMonthNameNp;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        this.endYearNp = endYearNp;
        this.endMonthNp = endMonthNp;
        this.endDayNp = endDayNp;
        this.endMonthName = endMonthName;
        this.endMonthNameNp = endMonthNameNp;
        this.document = document;
    }
    /**
     * Gson calls this no-argument constructor and then writes the fields directly by reflection,
     * not through the setters, so any field missing from the JSON keeps its default of null or 0.
     */
    public  TeacherAssignment(){

    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getSemId() {
        return semId;
    }

    public void setSemId(String semId) {
        this.semId = semId;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    /**
     * Returns 0 when no id was ever set, which cannot be told apart from a stored id of 0.
     */
    public int getAssignmentDbid() {
        return assignmentDbid;
    }

    public void setAssignmentDbid(int assignmentDbid) {
        this.assignmentDbid = assignmentDbid;
    }

    public String getAssignmentid() {
        return assignmentid;
    }

    public void setAssignmentid(String assignmentid) {
        this.assignmentid = assignmentid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubmissionmode() {
        return submissionmode;
    }

    public void setSubmissionmode(String submissionmode) {
        this.submissionmode = submissionmode;
    }

    public String getInitialDateNp() {
        return initialDateNp;
    }

    public void setInitialDateNp(String initialDateNp) {
        this.initialDateNp = initialDateNp;
    }

    public String getLasesubmitiontimestamp() {
        return lasesubmitiontimestamp;
    }

    public void setLasesubmitiontimestamp(String lasesubmitiontimestamp) {
        this.lasesubmitiontimestamp = lasesubmitiontimestamp;
    }

    public String getLastsubmitiondate_nep() {
        return lastsubmitiondate_nep;
    }

    public void setLastsubmitiondate_nep(String lastsubmitiondate_nep) {
        this.lastsubmitiondate_nep = lastsubmitiondate_nep;
    }

    public String getAssignment_date() {
        return assignment_date;
    }

    public void setAssignment_date(String assignment_date) {
        this.assignment_date = assignment_date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSem() {
        return sem;
    }

    public void setSem(String sem) {
        this.sem = sem;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public String getHasDocument() {
        return hasDocument;
    }

    public void setHasDocument(String hasDocument) {
        this.hasDocument = hasDocument;
    }

    public String getDocumentname() {
        return documentname;
    }

    public void setDocumentname(String documentname) {
        this.documentname = documentname;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getTimesecs() {
        return timesecs;
    }

    public void setTimesecs(int timesecs) {
        this.timesecs = timesecs;
    }

    public int getEndDatetimeSecs() {
        return endDatetimeSecs;
    }

    public void setEndDatetimeSecs(int endDatetimeSecs) {
        this.endDatetimeSecs = endDatetimeSecs;
    }

    public int getInitialYear() {
        return initialYear;
    }

    public void setInitialYear(int initialYear) {
        this.initialYear = initialYear;
    }

    public int getInitialMonth() {
        return initialMonth;
    }

    public void setInitialMonth(int initialMonth) {
        this.initialMonth = initialMonth;
    }

    public int getInitialDay() {
        return initialDay;
    }

    public void setInitialDay(int initialDay) {
        this.initialDay = initialDay;
    }

    public int getInitialYearNp() {
        return initialYearNp;
    }

    public void setInitialYearNp(int initialYearNp) {
        this.initialYearNp = initialYearNp;
    }

    public int getInitialMonthNp() {
        return initialMonthNp;
    }

    public void setInitialMonthNp(int initialMonthNp) {
        this.initialMonthNp = initialMonthNp;
    }

    public int getInitialDayNp() {
        return initialDayNp;
    }

    public void setInitialDayNp(int initialDayNp) {
        this.initialDayNp = initialDayNp;
    }

    public String getInitialMonthName() {
        return initialMonthName;
    }

    public void setInitialMonthName(String initialMonthName) {
        this.initialMonthName = initialMonthName;
    }

    public String getInitialMonthNameNp() {
        return initialMonthNameNp;
    }

    public void setInitialMonthNameNp(String initialMonthNameNp) {
        this.initialMonthNameNp = initialMonthNameNp;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public int getEndYearNp() {
        return endYearNp;
    }

    public void setEndYearNp(int endYearNp) {
        this.endYearNp = endYearNp;
    }

    public int getEndMonthNp() {
        return endMonthNp;
    }

    public void setEndMonthNp(int endMonthNp) {
        this.endMonthNp = endMonthNp;
    }

    public int getEndDayNp() {
        return endDayNp;
    }

    public void setEndDayNp(int endDayNp) {
        this.endDayNp = endDayNp;
    }

    public String getEndMonthName() {
        return endMonthName;
    }

    public void setEndMonthName(String endMonthName) {
        this.endMonthName = endMonthName;
    }

    public String getEndMonthNameNp() {
        return endMonthNameNp;
    }

    public void setEndMonthNameNp(String endMonthNameNp) {
        this.endMonthNameNp = endMonthNameNp;
    }

    public List<TeacherAssignmentDocument> getDocument() {
        return document;
    }

    /**
     * Replaces only the reference; the previous list is left as it was, and getDocument returns
     * the new list from then on.
     */
    public void setDocument(List<TeacherAssignmentDocument> document) {
        this.document = document;
    }
}
