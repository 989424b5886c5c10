/*
 * Describes a photo album by its id, name, date and cover image.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

import com.google.gson.annotations.SerializedName;

public class Album {
    public String albumid;
    public String albumname;
    public String albumdate;
    /**
     * Gson fills this field from the JSON key "albumimage".
     */
    @SerializedName("albumimage")
    public String imageurl;
}
