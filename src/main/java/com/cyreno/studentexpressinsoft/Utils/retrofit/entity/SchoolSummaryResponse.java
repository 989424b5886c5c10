/*
 * Wraps a School list and does not extend ResponseData, so it carries no success or msg fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;

import java.util.List;

public class SchoolSummaryResponse {

    @SerializedName("")
    public List<School> list;

}
