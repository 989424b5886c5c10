/*
 * Adds a list of School, read from schooldetail, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.School;

import java.util.List;

public class SchoolResponse extends NewResponseData {
    public List<School> schooldetail;
}
