/*
 * Same shape as TeacherClassResponse, but programlist is package-private, so only code in this
 * package can read it directly.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;

import java.util.List;

public class TeachersClassResponse extends NewResponseData {
    List<TeacherClass> programlist;
}
