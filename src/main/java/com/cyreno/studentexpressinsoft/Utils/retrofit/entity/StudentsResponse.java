/*
 * Plural form of the student response: success, msg and a StudentSummary list.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.StudentSummary;

import java.util.List;

public class StudentsResponse extends ResponseData {
    public List<StudentSummary> studentSummaries;
}
