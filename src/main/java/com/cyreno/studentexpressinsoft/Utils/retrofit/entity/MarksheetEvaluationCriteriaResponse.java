/*
 * Adds MarksheetEvaluationCriteria entries, read from the evaluationcriteria key, to the success
 * and msg fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.MarksheetEvaluationCriteria;

import java.util.List;

public class MarksheetEvaluationCriteriaResponse extends ResponseData {
    public List<MarksheetEvaluationCriteria> evaluationcriteria;
}
