/*
 * Adds ProgressAndAchivements table rows, read from the performance key, to the status and message
 * fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;

import java.util.List;

public class ProgressResponse extends NewResponseData {
    public List<ProgressAndAchivements> performance;
}
