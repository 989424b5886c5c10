/*
 * Core student profile: faculty, board, level, program, class, semester, photo, bus route, name,
 * id and registration number.
 */
package com.cyreno.studentexpressinsoft.models;

import com.google.gson.annotations.SerializedName;

public class StudentSummary {

    public String  facultyid;
    public String boardid;
    public String levelid;
    public String programid;
    public String stdclass;
    public String semester;
    /**
     * Gson renames three keys here: studentimage fills imageurl, studentname fills stdname, and
     * ukid fills id.
     */
    @SerializedName("studentimage")
    public String imageurl;
    public String busroute;

    @SerializedName("studentname")
    public String stdname;

    @SerializedName("ukid")
    public String id;
    public String regno;
}
