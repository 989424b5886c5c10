/*
 * A route point with an address, id, coordinates, pickup and drop times, and a station flag.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

import com.google.gson.annotations.SerializedName;

public class BusPoint {

    public String address;
    public String unkid;
    public String longitude;
    public String latitude;
    private String droptime;
    private String pickuptime;
    @SerializedName("isstation")
    public String station;



   /**
    * True only when station is exactly "true", so null or any other text, such as "TRUE", gives
    * false.
    */
   public boolean isAStation(){
        return station!=null &&station.equals("true");
    }

}
