/*
 * One grading-scale row that maps a grade range to its grade, grade point and remark.
 */
package com.cyreno.studentexpressinsoft.models;

public class MarksheetEvaluationCriteria {
    public String graderange;
    public String grade;
    public String gradepoint;
    public String remarks;
}
