/*
 * Response holding a teacherdetail list of UsersTable rows, bound by the field's own name since it
 * has no SerializedName.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;

import java.util.List;

public class TeacherDetailResponse extends NewResponseData {
    public List<UsersTable> teacherdetail;
}
