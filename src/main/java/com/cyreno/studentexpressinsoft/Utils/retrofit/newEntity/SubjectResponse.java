/*
 * Adds a list of Subject, read from subjectlist, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;

import java.util.List;

public class SubjectResponse extends NewResponseData {
    public List<Subject> subjectlist;
}
