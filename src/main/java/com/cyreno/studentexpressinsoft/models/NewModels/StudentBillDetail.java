package com.cyreno.studentexpressinsoft.models.NewModels;

/**
 * One line of a student's bill, filled by Gson from the JSON keys particular and amount.
 */
public class StudentBillDetail {
    private String particular;
    /**
     * Kept as text as received, not as a number; a missing key leaves it null.
     */
    private String amount;

    public String getParticular() {
        return particular;
    }

    public String getAmount() {
        return amount;
    }
}
