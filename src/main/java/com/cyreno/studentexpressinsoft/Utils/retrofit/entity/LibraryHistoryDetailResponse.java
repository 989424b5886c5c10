/*
 * Reads the same bookloanhistory key as the loan history response, but into LibraryHistoryDetail
 * items.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.LibraryHistoryDetail;

import java.util.List;

public class LibraryHistoryDetailResponse extends ResponseData {
    public List<LibraryHistoryDetail> bookloanhistory;
}
