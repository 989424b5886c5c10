/*
 * Adds AttendenceSummary table rows, read from the summary key, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;

import java.util.List;

public class AttendanceSummaryResponse extends NewResponseData {
    public List<AttendenceSummary> summary;
}
