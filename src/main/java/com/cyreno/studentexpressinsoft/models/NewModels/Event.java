/*
 * A calendar event with its id, name, remarks, type, colour, location, dates, image details and
 * split date parts.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

import com.google.gson.annotations.SerializedName;

public class Event {
    public String eventid;
    public String eventname;
    public String remarks;
    public String eventtype;
    public String colorcode;
    public String location;
    public String date;
    public String hasimage;
    public String end_date;
    public String imageUrl;

    /**
     * Gson maps the JSON key "dd" to day and, below, the key "mht" to month.
     */
    @SerializedName("dd")
    public String day;
    @SerializedName("mht")
    public String month;
    public String weekday;
    public String year;
}
