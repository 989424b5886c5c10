/*
 * Splits one report reply into three lists, each read from a capitalised JSON key: personal
 * development grades, calculated summary rows and per-subject marks. Each list has its own nested
 * row type. Every value, including ranks, totals, percentages and marks, arrives as a String, so
 * callers must parse any numbers themselves.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentReportResponse extends NewResponseData {

    @SerializedName("StudentPersonnalDev")
    public List<ResponseStudentPrersonalDev> studentPrersonalDev;

    @SerializedName("StudentMarksCalculated")
    public List<ResponseStudentSummary> studentMarksSummary;

    @SerializedName("StudentMarks")
    public List<ResponseStudentMark> studentResultMarks;

    /**
     * These fields carry no annotations, so their capitalised names must match the JSON keys
     * exactly, and renaming one stops it from being filled.
     */
    public class ResponseStudentMark {
        public String SubCode;
        public String SubjectName;
        public String ObtainMarks;
        public String TermId;
        public String TermName;
        public String StdName;
        public String RegNo;
    }

    /**
     * Short server keys such as CRank, FGrade and Per map to readable field names here.
     */
    public class ResponseStudentSummary {
        @SerializedName("CRank")
        public String classRank;
        @SerializedName("SRank")
        public String secRank;
        @SerializedName("Result")
        public String result;
        @SerializedName("FailNo")
        public String failNo;
        @SerializedName("FGrade")
        public String grade;
        @SerializedName("CGPA")
        public String gpa;
        @SerializedName("Per")
        public String percentage;
        @SerializedName("Attendance")
        public String attendance;
        @SerializedName("Total")
        public String total;
        @SerializedName("Division")
        public String division;
    }

    public class ResponseStudentPrersonalDev {
        @SerializedName("GName")
        public String title;
        @SerializedName("GradeTitleId")
        public String gradetitleId;
        @SerializedName("OG")
        public String grade;

    }
}
