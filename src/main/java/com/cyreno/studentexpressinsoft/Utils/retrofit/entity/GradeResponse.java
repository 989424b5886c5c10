/*
 * Adds a list of Grade, read from classlist, to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.Grade;

import java.util.List;

public class GradeResponse  extends ResponseData{
    public List<Grade> classlist;
}
