/*
 * Adds Syllabus entries, read from academicsyllabus, to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.Syllabus;

import java.util.List;

public class SyallbusResponse extends ResponseData {
    public List<Syllabus> academicsyllabus;
}
