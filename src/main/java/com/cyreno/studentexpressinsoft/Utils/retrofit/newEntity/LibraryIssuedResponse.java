/*
 * Adds LibraryItem rows, read from the loanedcatalogdetail key, to the status and message fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;

import java.util.List;

public class LibraryIssuedResponse extends NewResponseData {
    public List<LibraryItem> loanedcatalogdetail;
}
