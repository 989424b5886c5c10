/*
 * Adds one msgid string to the status and message fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

public class ChatSentResponse extends NewResponseData {
    public String msgid;
}
