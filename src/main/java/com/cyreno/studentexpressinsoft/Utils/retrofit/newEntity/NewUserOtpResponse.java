/*
 * Adds one pincode string to the status and message fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

public class NewUserOtpResponse extends NewResponseData {
    public String pincode;
}
