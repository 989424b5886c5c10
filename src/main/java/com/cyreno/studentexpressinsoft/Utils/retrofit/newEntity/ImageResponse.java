/*
 * Adds a list of Image, read from imagelist, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.models.Image;

import java.util.List;

public class ImageResponse extends NewResponseData {
    public List<Image> imagelist;
}
