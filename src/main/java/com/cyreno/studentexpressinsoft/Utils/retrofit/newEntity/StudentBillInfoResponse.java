/*
 * Adds StudentBillInfo entries, read from billinfo, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.models.NewModels.StudentBillInfo;

import java.util.List;

public class StudentBillInfoResponse extends NewResponseData {
    public List<StudentBillInfo> billinfo;
}
