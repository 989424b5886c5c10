/*
 * Adds LibrarySearchCatalogDetail entries, read from the catelogdetail key, to the status and
 * message fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatalogDetail;

import java.util.List;

public class LibrarySearchDetailIResponse extends NewResponseData {
    public List<LibrarySearchCatalogDetail> catelogdetail;
}
