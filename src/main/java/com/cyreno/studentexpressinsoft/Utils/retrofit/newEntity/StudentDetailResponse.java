/*
 * Adds UsersTable rows, read from studentdetail, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;

import java.util.List;

public class StudentDetailResponse extends NewResponseData {
    public List<UsersTable> studentdetail;
}
