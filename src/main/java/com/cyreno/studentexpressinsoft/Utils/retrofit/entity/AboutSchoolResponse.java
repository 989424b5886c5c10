/*
 * Response body holding only the inherited success and msg string fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

public class AboutSchoolResponse extends ResponseData {
}
