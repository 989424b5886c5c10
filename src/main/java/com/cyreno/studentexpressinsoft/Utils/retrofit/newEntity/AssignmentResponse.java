/*
 * Adds a list of Assignment table rows under assignmentlist to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;

import java.util.List;

public class AssignmentResponse extends NewResponseData {
    public List<Assignment> assignmentlist;
}
