/*
 * Reads LibraryItem rows from returnedcatalog, the same key that the returned-items response
 * reads.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;

import java.util.List;

public class LibraryLostDamagResponse extends NewResponseData {
    public List<LibraryItem> returnedcatalog;

}
