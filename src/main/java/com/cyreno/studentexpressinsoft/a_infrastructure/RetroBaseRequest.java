/*
 * Request base type with one public objId string field and nothing else.
 */
package com.cyreno.studentexpressinsoft.a_infrastructure;

public class RetroBaseRequest {
    public String objId;
}
