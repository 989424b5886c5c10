/*
 * Adds a list of Marksheet entries under results to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.Marksheet;

import java.util.List;

public class MarksheetResponse extends ResponseData {
    public List<Marksheet> results;
}
