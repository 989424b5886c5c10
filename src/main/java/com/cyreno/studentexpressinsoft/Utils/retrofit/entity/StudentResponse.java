/*
 * Adds one StudentSummary object to the success and msg fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.StudentSummary;

public class StudentResponse extends ResponseData {
    public StudentSummary studentSummary;
}
