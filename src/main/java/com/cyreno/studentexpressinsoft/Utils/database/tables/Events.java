/*
 * Holds one calendar event and lets it travel between Android components as a Parcelable. Its
 * fields are set only by the public constructor or rebuilt from a Parcel, and there are no
 * setters, so an instance does not change after creation. writeToParcel writes the 15 fields in a
 * fixed order. CREATOR calls the Parcel constructor, which reads them back in that same order.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A calendar event row, built from the server's Event model and passed to the detail screen as a
 * Parcelable. event_id is the primary key.
 */
public class Events implements Parcelable {
    private int event_id;
    private String eventtype;
    private String colourcode;
    private String eventTittle;
    private int monthNum;
    private int year;
    private int day;
    private String monthName;
    private String date;
    private String imageUrl;
    private String endDate;
    private String location;
    private String remarks;
    private String hasImage;
    private String dayname;

    /**
     * Sets all 15 fields; most are Strings, so a swapped pair of arguments still compiles.
     */
    public Events(int event_id, String eventtype, String colourcode, String eventTittle, int monthNum, int year, int day, String monthName, String date, String imageUrl, String endDate, String location, String remarks, String hasImage, String dayname) {
        this.event_id = event_id;
        this.eventtype = eventtype;
        this.colourcode = colourcode;
        this.eventTittle = eventTittle;
        this.monthNum = monthNum;
        this.year = year;
        this.day = day;
        this.monthName = monthName;
        this.date = date;
        this.imageUrl = imageUrl;
        this.endDate = endDate;
        this.location = location;
        this.remarks = remarks;
        this.hasImage = hasImage;
        this.dayname = dayname;
    }

    /**
     * Read order must match writeToParcel exactly.
     */
    protected Events(Parcel in) {
        // Each read takes the next value written, so readString returns null where writeToParcel
        // wrote a null String.
        event_id = in.readInt();
        eventtype = in.readString();
        colourcode = in.readString();
        eventTittle = in.readString();
        monthNum = in.readInt();
        year = in.readInt();
        day = in.readInt();
        monthName = in.readString();
        date = in.readString();
        imageUrl = in.readString();
        endDate = in.readString();
        location = in.readString();
        remarks = in.readString();
        hasImage = in.readString();
        dayname = in.readString();
    }

    public int getEvent_id() {
        return event_id;
    }

    public String getEventtype() {
        return eventtype;
    }

    public String getColourcode() {
        return colourcode;
    }

    public String getEventTittle() {
        return eventTittle;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public int getYear() {
        return year;
    }

    public int getDay() {
        return day;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getHasImage() {
        return hasImage;
    }

    public String getDayname() {
        return dayname;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Events from a Parcel, so
     * renaming it breaks unparceling.
     */
    public static final Creator<Events> CREATOR = new Creator<Events>() {
        @Override
        public Events createFromParcel(Parcel in) {
            return new Events(in);
        }

        @Override
        public Events[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Events[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means inserting a write here and a read in the Parcel constructor at the
        // same position. A mismatch shifts every later field, so remarks would land in hasImage.
        dest.writeInt(event_id);
        dest.writeString(eventtype);
        dest.writeString(colourcode);
        dest.writeString(eventTittle);
        dest.writeInt(monthNum);
        dest.writeInt(year);
        dest.writeInt(day);
        dest.writeString(monthName);
        dest.writeString(date);
        dest.writeString(imageUrl);
        dest.writeString(endDate);
        dest.writeString(location);
        dest.writeString(remarks);
        dest.writeString(hasImage);
        dest.writeString(dayname);
    }
}
