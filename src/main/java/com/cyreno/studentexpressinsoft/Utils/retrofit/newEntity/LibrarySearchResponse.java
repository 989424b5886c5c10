/*
 * Adds LibrarySearchCatelog entries, read from the cateloglist key, to the status and message
 * fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatelog;

import java.util.List;

public class LibrarySearchResponse extends NewResponseData {
    public List<LibrarySearchCatelog> cateloglist;
}
