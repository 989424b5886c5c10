/*
 * Adds a list of LibraryItem, read from returnedcatalog, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;

import java.util.List;

public class LibraryReturnedResponse extends NewResponseData {

    /**
     * The annotation, not the spelling of the field, decides which JSON key is read.
     */
    @SerializedName("returnedcatalog")
    public List<LibraryItem> returenedcatelog;
}
