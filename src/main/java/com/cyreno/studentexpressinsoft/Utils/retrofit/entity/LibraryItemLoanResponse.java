/*
 * Adds LibraryItemLoan entries, read from bookonloan, to the success and msg fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.LibraryItemLoan;

import java.util.List;

public class LibraryItemLoanResponse extends ResponseData {
    public List<LibraryItemLoan> bookonloan;
}
