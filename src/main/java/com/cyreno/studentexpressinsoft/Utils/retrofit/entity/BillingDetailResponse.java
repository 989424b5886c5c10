/*
 * Response body with just the success and msg fields from ResponseData.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

public class BillingDetailResponse extends ResponseData {
}
