/*
 * Adds SchoolMessage table rows, read from the foundermessage key, to the status and message
 * fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;

import java.util.List;

public class SchoolMessageResponse extends NewResponseData {
    public List<SchoolMessage> foundermessage;
}
