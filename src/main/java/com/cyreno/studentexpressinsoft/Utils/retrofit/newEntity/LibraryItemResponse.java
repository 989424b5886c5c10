/*
 * Adds a list of LibraryItem under libraryItems to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;

import java.util.List;

public class LibraryItemResponse extends NewResponseData {
    public List<LibraryItem> libraryItems;
}
