/*
 * Pairs a numeric class id with the class name.
 */
package com.cyreno.studentexpressinsoft.models;

public class Grade {

    public int classid;
    public String classname;
}
