/*
 * Holds LibraryBookLoanHistory entries under the bookloanhistory key, alongside the success and
 * msg fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.LibraryBookLoanHistory;

import java.util.List;

public class LibraryBookLoanHistoryResponse extends ResponseData {
    public List<LibraryBookLoanHistory> bookloanhistory;
}
