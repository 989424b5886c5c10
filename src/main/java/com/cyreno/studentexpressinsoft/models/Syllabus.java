/*
 * Links a subject name and a numeric id to the URL of that subject's syllabus.
 */
package com.cyreno.studentexpressinsoft.models;

public class Syllabus {

    public String subjectname;
    public int unkid;

    public String syllabusurl;
}
