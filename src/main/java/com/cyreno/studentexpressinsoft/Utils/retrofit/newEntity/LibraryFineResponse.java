/*
 * Adds a list of LibraryDepositFineSummary entries to the status and message fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.models.NewModels.LibraryDepositFineSummary;

import java.util.List;

public class LibraryFineResponse extends NewResponseData {

    /**
     * The JSON key differs from the field name, so keep this annotation when renaming.
     */
    @SerializedName("deposit_finesummary")
    public List<LibraryDepositFineSummary> depositeFineSummaries;
}
