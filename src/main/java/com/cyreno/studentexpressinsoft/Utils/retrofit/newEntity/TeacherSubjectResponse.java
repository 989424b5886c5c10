/*
 * Response holding a subjectlist of TeacherSubjects rows, bound by the field's own name since it
 * has no SerializedName.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;

import java.util.List;

public class TeacherSubjectResponse extends NewResponseData {
    public List<TeacherSubjects> subjectlist;
}
