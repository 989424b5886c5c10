/*
 * Response holding a programlist of TeacherClass rows, bound by the field's own name since it has
 * no SerializedName.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;

import java.util.List;

public class TeacherClassResponse  extends NewResponseData {
    public List<TeacherClass> programlist;
}
