/*
 * Adds a list of plain strings under edyear to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import java.util.List;

public class EdYearResponse extends ResponseData {

    public List<String> edyear;
}
