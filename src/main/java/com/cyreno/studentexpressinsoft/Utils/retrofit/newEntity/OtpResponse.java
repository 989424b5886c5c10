/*
 * Adds one otpcode string to the status and message fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

public class OtpResponse extends NewResponseData {
    public String otpcode;
}
