/*
 * Adds a list of LibraryFineSummary entries under finesummary to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.LibraryFineSummary;

import java.util.List;

public class LibraryFineSummaryResponse extends ResponseData {
    public List<LibraryFineSummary> finesummary;
}
