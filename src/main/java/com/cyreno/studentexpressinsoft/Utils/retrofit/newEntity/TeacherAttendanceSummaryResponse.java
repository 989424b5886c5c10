/*
 * Gson fills teacherAttendanceSummaries from the JSON "summary" array, one
 * TeacherAttendanceSummary per element, besides the fields inherited from NewResponseData.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;

import java.util.List;

public class TeacherAttendanceSummaryResponse extends NewResponseData {
    @SerializedName("summary")
    public List<TeacherAttendanceSummary> teacherAttendanceSummaries;
}
