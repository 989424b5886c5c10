/*
 * Adds Attendence table rows, read from the detail key, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;

import java.util.List;

public class AttendenceDetailResponse extends NewResponseData {
    public List<Attendence> detail;
}
