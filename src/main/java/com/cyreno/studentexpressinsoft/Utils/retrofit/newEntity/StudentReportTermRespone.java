/*
 * Lists term exams from the TermExam key; each entry holds a term name and its id, both as
 * strings, read from TermName and TermId.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentReportTermRespone extends NewResponseData {
    @SerializedName("TermExam")
    public List<ReportResponeTerm> responeTerms;

    public class ReportResponeTerm {
        @SerializedName("TermName")
        public String term;
        @SerializedName("TermId")
        public String termid;
    }
}
