/*
 * Pairs the success and msg fields with a list of ExamTerm entries.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.ExamTerm;

import java.util.List;

public class ExamTermResponse extends ResponseData {
    public List<ExamTerm> examterms;
}
