/*
 * Adds one BillingSummary object, read from plSum, to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.BillingSummary;

public class BillingSummaryResponse extends  ResponseData{
    public BillingSummary plSum;

}
