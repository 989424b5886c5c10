/*
 * Base of the older responses: success and msg, both kept as text.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

public class ResponseData {
    public String success;
    public String msg;
}
