/*
 * Pairs an exam term's id with its display name, both as strings.
 */
package com.cyreno.studentexpressinsoft.models;

public class ExamTerm {

    public String termid;
    public String termname;
}
