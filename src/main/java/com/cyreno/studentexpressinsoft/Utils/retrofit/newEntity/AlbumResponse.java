/*
 * Holds status and message plus an Album list that arrives under the albumlist key but is stored
 * in the galleryalbum field.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.models.NewModels.Album;

import java.util.List;

public class AlbumResponse extends NewResponseData {
    @SerializedName("albumlist")
    public List<Album> galleryalbum;
}
