/*
 * Holds one assignment record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. Gson matches fields by name or by their SerializedName keys. The long
 * constructor fills fields by position. writeToParcel and the Parcel constructor copy the fields
 * one by one in a single fixed order. Start and end dates are held twice: as split year, month,
 * day and month-name fields, each with an Np counterpart, and beside them as raw date and
 * timestamp strings. The document list and isDeleted are set by neither constructor and are not
 * written to a parcel.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assignment implements Parcelable {
    /**
     * Gson matches these public fields to JSON keys with exactly these names, so the payload key
     * for Verified must start with a capital V. The long constructor and both parcel methods carry
     * all four.
     */
    public String stdregno,submitted,Verified,teachercomment;
    /**
     * Gson reads the JSON key ObtainedMarks into this field; the Java name teacherGrade plays no
     * part in matching.
     */
    @SerializedName("ObtainedMarks")
    public String teacherGrade;
    /**
     * Only Gson, setDocument or direct assignment fill this list. Neither constructor sets it and
     * it is not parcelled, so an Assignment rebuilt from a Parcel has a null list even if the sent
     * object had documents.
     */
    public List<AssignmentDocument> document;
    /**
     * Has no getter or setter and is skipped by writeToParcel, so it arrives null after a parcel
     * round trip.
     */
    public String isDeleted;
    /**
     * Neither constructor sets this, so it stays 0 until setAssignmentDbid or the Parcel
     * constructor sets it. It is the first value written to and read from a parcel.
     */
    private int assignmentDbid;
    private String assignmentid;
    private String title;
    private String description;
    private String submissionmode;
    /**
     * Gson fills this from the JSON key nepalidate.
     */
    @SerializedName("nepalidate")
    private String initialDateNp;
    private String lasesubmitiontimestamp;
    private String lastsubmitiondate_nep;
    private String assignment_date;
    private String timestamp;
    /**
     * Gson fills this from the JSON key classname. The pairs getaClass/setaClass and
     * getAClass/setAClass both read and write this same field.
     */
    @SerializedName("classname")
    private String aClass;
    private String sem;
    private String section;
    private String subject;
    private String subjectcode;
    /**
     * Gson fills this from the JSON key hasdoc. It is kept as text, not a boolean.
     */
    @SerializedName("hasdoc")
    private String hasDocument;
    private String documentname;
    private String doctype;
    /**
     * timesecs and endDatetimeSecs are plain ints set independently of the timestamp strings;
     * nothing in this class derives one from the other.
     */
    private int timesecs;
    private int endDatetimeSecs;
    /**
     * Each start-date part and its Np counterpart is set separately, so no code here keeps them
     * consistent with initialDateNp or assignment_date.
     */
    private int initialYear;
    private int initialMonth;
    private int initialDay;
    private int initialYearNp;
    private int initialMonthNp;
    private int initialDayNp;
    private String initialMonthName;
    private String initialMonthNameNp;

    /**
     * The end-date parts follow the same layout as the start-date parts, and likewise are not
     * checked against lastsubmitiondate_nep or lasesubmitiontimestamp.
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    private int endYearNp;
    private int endMonthNp;
    private int endDayNp;
    private String endMonthName;
    private String endMonthNameNp;

    /**
     * An int flag that stays 0 when the no-argument constructor is used and JSON has no isSeen
     * key.
     */
    private int isSeen;


    /**
     * Gson reads the JSON key author into this field.
     */
    @SerializedName("author")
    private String teacher;

    /**
     * Gson reads the JSON key GoogleDocLink into this field.
     */
    @SerializedName("GoogleDocLink")
    private String googleDoc;

    /**
     * Lets Gson or other reflective code create an instance. Every field then keeps its Java
     * default (null or 0) until JSON or a setter fills it.
     */
    public Assignment() {
    }

    /**
     * Fills every field except assignmentDbid, document and isDeleted, by position. Parameter
     * order differs from field order: googleDoc and teacher come right after subject, and
     * hasDocument comes after endMonthNameNp. A call that swaps two String arguments therefore
     * compiles without error and stores each value in the other field.
     */
    public Assignment(String assignmentid, String title, String description, String submissionmode, String lasesubmitiontimestamp,
                      String lastsubmitiondate_nep, String assignment_date, String timestamp,
                      String aClass, String sem, String section, String subject,
                      String googleDoc,
                      String teacher,int timesecs, int endDatetimeSecs, int initialYear, int initialMonth, int initialDay, int initialYearNp,
                      int initialMonthNp, int initialDayNp, String initialMonthName, String initialMonthNameNp, int endYear, int endMonth,
                      int endDay, int endYearNp, int endMonthNp, int endDayNp, String endMonthName, String endMonthNameNp,String hasDocument,String initialDateNp,String documentname,String doctype,String subjectcode,
                      int isSeen, String stdregno,String submitted, String verified, String teachercomment, String teacherGrade) {

        this.assignmentid = assignmentid;
        this.title = title;
        this.description = description;
        this.submissionmode = submissionmode;
        this.lasesubmitiontimestamp = lasesubmitiontimestamp;
        this.lastsubmitiondate_nep = lastsubmitiondate_nep;
        this.assignment_date = assignment_date;
        this.timestamp = timestamp;
        this.aClass = aClass;
        this.sem = sem;
        this.section = section;
        this.subject = subject;
        this.googleDoc = googleDoc;
        this.teacher = teacher;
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
        this.hasDocument=hasDocument;
        this.initialDateNp=initialDateNp;
        this.documentname=documentname;
        this.doctype=doctype;
        this.subjectcode=subjectcode;
        this.isSeen=isSeen;
        this.stdregno=stdregno;
        this.submitted=submitted;
        // The parameter is lower-case verified and the field is Verified, so no this. prefix is
        // needed to tell them apart.
        Verified=verified;
        this.teachercomment=teachercomment;
        this.teacherGrade=teacherGrade;

    }

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel holds no field
     * names. Any reordering, addition or removal on one side must be matched on the other, or
     * every later field takes the value written for a different field.
     */
    protected Assignment(Parcel in) {
        // assignmentDbid is parcelled even though the long constructor never sets it, so an id set
        // through setAssignmentDbid survives the trip.
        assignmentDbid = in.readInt();
        assignmentid = in.readString();
        title = in.readString();
        description = in.readString();
        submissionmode = in.readString();
        initialDateNp = in.readString();
        lasesubmitiontimestamp = in.readString();
        lastsubmitiondate_nep = in.readString();
        assignment_date = in.readString();
        timestamp = in.readString();
        aClass = in.readString();
        sem = in.readString();
        section = in.readString();
        subject = in.readString();
        subjectcode = in.readString();
        hasDocument = in.readString();
        documentname = in.readString();
        doctype = in.readString();
        teacher = in.readString();
        timesecs = in.readInt();
        endDatetimeSecs = in.readInt();
        initialYear = in.readInt();
        initialMonth = in.readInt();
        initialDay = in.readInt();
        initialYearNp = in.readInt();
        initialMonthNp = in.readInt();
        initialDayNp = in.readInt();
        initialMonthName = in.readString();
        initialMonthNameNp = in.readString();
        endYear = in.readInt();
        endMonth = in.readInt();
        endDay = in.readInt();
        endYearNp = in.readInt();
        endMonthNp = in.readInt();
        endDayNp = in.readInt();
        endMonthName = in.readString();
        endMonthNameNp = in.readString();
        isSeen = in.readInt();
        stdregno = in.readString();
        submitted = in.readString();
        Verified = in.readString();
        teachercomment = in.readString();
        teacherGrade = in.readString();
        // googleDoc is last in both methods; a new field has to be appended at the same position
        // in writeToParcel and here together.
        googleDoc = in.readString();
    }


    public List<AssignmentDocument> getDocument() {
        return document;
    }

    public void setDocument(List<AssignmentDocument> document) {
        this.document = document;
    }

    /**
     * This getter and getAClass further down return the same aClass field, so either may be used.
     */
    public String getaClass() {
        return aClass;
    }

    public void setaClass(String aClass) {
        this.aClass = aClass;
    }

    public String getStdregno() {
        return stdregno;
    }

    public void setStdregno(String stdregno) {
        this.stdregno = stdregno;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getVerified() {
        return Verified;
    }

    public void setVerified(String verified) {
        Verified = verified;
    }

    public int getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(int isSeen) {
        this.isSeen = isSeen;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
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

    public String getInitialDateNp() {
        return initialDateNp;
    }

    public void setInitialDateNp(String initialDateNp) {
        this.initialDateNp = initialDateNp;
    }

    public String getHasDocument() {
        return hasDocument;
    }

    public void setHasDocument(String hasDocument) {
        this.hasDocument = hasDocument;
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

    public String getGoogleDoc() {
        return googleDoc;
    }

    public void setGoogleDoc(String googleDoc) {
        this.googleDoc = googleDoc;
    }

    public int getEndDatetimeSecs() {
        return endDatetimeSecs;
    }

    public void setEndDatetimeSecs(int endDatetimeSecs) {
        this.endDatetimeSecs = endDatetimeSecs;
    }

    /**
     * Its setter, setAssignmentDbid, sits further down, after setTimesecs.
     */
    public int getAssignmentDbid() {
        return assignmentDbid;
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

    public String getAClass() {
        return aClass;
    }

    public void setAClass(String aClass) {
        this.aClass = aClass;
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

    public int getTimesecs() {
        return timesecs;
    }

    public void setTimesecs(int timesecs) {
        this.timesecs = timesecs;
    }

    public void setAssignmentDbid(int assignmentDbid) {
        this.assignmentDbid = assignmentDbid;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning no special contents: the parcel holds only ints and Strings, no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(assignmentDbid);
        dest.writeString(assignmentid);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(submissionmode);
        dest.writeString(initialDateNp);
        dest.writeString(lasesubmitiontimestamp);
        dest.writeString(lastsubmitiondate_nep);
        dest.writeString(assignment_date);
        dest.writeString(timestamp);
        dest.writeString(aClass);
        dest.writeString(sem);
        dest.writeString(section);
        dest.writeString(subject);
        dest.writeString(subjectcode);
        dest.writeString(hasDocument);
        dest.writeString(documentname);
        dest.writeString(doctype);
        dest.writeString(teacher);
        dest.writeInt(timesecs);
        dest.writeInt(endDatetimeSecs);
        dest.writeInt(initialYear);
        dest.writeInt(initialMonth);
        dest.writeInt(initialDay);
        dest.writeInt(initialYearNp);
        dest.writeInt(initialMonthNp);
        dest.writeInt(initialDayNp);
        dest.writeString(initialMonthName);
        dest.writeString(initialMonthNameNp);
        dest.writeInt(endYear);
        dest.writeInt(endMonth);
        dest.writeInt(endDay);
        dest.writeInt(endYearNp);
        dest.writeInt(endMonthNp);
        dest.writeInt(endDayNp);
        dest.writeString(endMonthName);
        dest.writeString(endMonthNameNp);
        dest.writeInt(isSeen);
        dest.writeString(stdregno);
        dest.writeString(submitted);
        dest.writeString(Verified);
        dest.writeString(teachercomment);
        dest.writeString(teacherGrade);
        dest.writeString(googleDoc);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Assignment objects.
     * createFromParcel hands the Parcel to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Assignment> CREATOR = new Parcelable.Creator<Assignment>() {
        @Override
        public Assignment createFromParcel(Parcel in) {
            return new Assignment(in);
        }

        @Override
        public Assignment[] newArray(int size) {
            return new Assignment[size];
        }
    };
}
