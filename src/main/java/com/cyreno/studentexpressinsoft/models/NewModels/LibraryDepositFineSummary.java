/*
 * A library deposit or fine ledger row whose amounts, dates and day count are all stored as
 * strings.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

import com.google.gson.annotations.SerializedName;

public class LibraryDepositFineSummary {

    /**
     * The annotations map capitalized JSON keys, while accno's key matches its field name.
     */
    @SerializedName("accno")
    public String accno;
    @SerializedName("Particular")
    public String particular;
    @SerializedName("IssueDate")
    public String issueDate;
    @SerializedName("ReturnDateE")
    public String returnDate;
    @SerializedName("Dr")
    public String dr;
    @SerializedName("ReturnDateE1")
    public String returnDateE1;
    @SerializedName("Cr")
    public String cr;
    @SerializedName("Days")
    public String days;
    /**
     * This field has no annotation, so Gson matches it by the name timeStamp.
     */
    public String timeStamp;
}
