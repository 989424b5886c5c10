/*
 * Gson fills teacherAttendances from the response's "detail" array, one TeacherAttendance per
 * element, besides the fields inherited from NewResponseData.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;

import java.util.List;

public class TeacherAttendanceResponse extends NewResponseData {
    @SerializedName("detail")
    public List<TeacherAttendance> teacherAttendances;
}
