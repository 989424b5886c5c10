/*
 * Describes one gallery image by date, URL, tag, group, description, group id and name.
 */
package com.cyreno.studentexpressinsoft.models;

import com.google.gson.annotations.SerializedName;

public class Image {

    public String date;

    public String imageurl;
    public String imagetag;
    public String imagegroup;
    public String imagedescription;
    public String imagegroupid;
    public String imagename;
    /**
     * Gson fills this field from the JSON key "unkid".
     */
    @SerializedName("unkid")
    public String imageid;
}
