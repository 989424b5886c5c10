/*
 * One subject row of a marksheet, with grades, totals, attendance and credit hours kept as
 * strings.
 */
package com.cyreno.studentexpressinsoft.models;

public class Marksheet {
    public String sno;
    public String subjectname;
    public String finalgrade;
    public String practicalgrade;
    public String theorygrade;
    public String cgpa;
    public String remarks;
    public String total;
    public String totalattendance;
    public String stdclass;
    public String credithr;
    public String sec;
    /**
     * This is a boxed Boolean, so it can be null, and unboxing a null value throws a
     * NullPointerException.
     */
    public Boolean showcehour;





}
