/*
 * Response holding a studentlist of TeacherStudentTable rows, bound by the field's own name since
 * it has no SerializedName.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;

import java.util.List;

public class TeacherStudentsResponse extends NewResponseData {
    public List<TeacherStudentTable> studentlist;
}
