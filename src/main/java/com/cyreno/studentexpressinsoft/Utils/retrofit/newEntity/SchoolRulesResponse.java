/*
 * Adds a list of SchoolRule, read from rulelist, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;

import java.util.List;

public class SchoolRulesResponse extends NewResponseData {
    public List<SchoolRule> rulelist;
}
