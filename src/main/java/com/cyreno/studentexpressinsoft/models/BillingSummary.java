/*
 * Carries the generated, paid and remaining billing amounts, each stored as a String.
 */
package com.cyreno.studentexpressinsoft.models;

public class BillingSummary {
    public String generatedamount;
    public String paidamount;
    public String remainingamount;
}
