/*
 * Adds an ArrayList of Image, read from gallery, to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.Image;

import java.util.ArrayList;

public class GalleryResponse extends ResponseData {
    public ArrayList<Image> gallery;
}
