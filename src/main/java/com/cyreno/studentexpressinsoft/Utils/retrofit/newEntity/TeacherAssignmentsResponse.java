/*
 * Reads the assignmentlist key, the same key AssignmentResponse reads, but into TeacherAssignment
 * rows.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;

import java.util.List;

public class TeacherAssignmentsResponse extends NewResponseData {
    @SerializedName("assignmentlist")
    public List<TeacherAssignment> teacherAssignments;
}
