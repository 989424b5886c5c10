/*
 * Adds UsersTable rows, read from studentlist, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;

import java.util.List;

public class StudentSummaryResponse extends NewResponseData {
    public List<UsersTable> studentlist;
}
