/*
 * Base of the newer responses: status and message instead of success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

public class NewResponseData {

    public String status;
    public String message;
}
