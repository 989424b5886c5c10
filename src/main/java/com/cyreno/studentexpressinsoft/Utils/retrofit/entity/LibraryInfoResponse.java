/*
 * Adds one LibraryInfo object under libraryinfo to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.LibraryInfo;

public class LibraryInfoResponse extends ResponseData {
    public LibraryInfo libraryinfo;
}
