/*
 * Holds one notification: a local integer id, a server id string, title and body, key and
 * addressing fields, date text, deletion, read and seen state, and a timestamp kept both as text
 * and as a long. @SerializedName maps server JSON keys such as "title", "body", "id" and "seen"
 * onto differently named fields. Parcelable support lets instances cross Android component
 * boundaries: writeToParcel and the Parcel constructor process the same thirteen fields in the
 * same order.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Notification implements Parcelable {
    /**
     * Local integer id, distinct from the server's notification_unkid string.
     */
    private int notification_id;
    @SerializedName("notificationid")
    private String notification_unkid;
    @SerializedName("title")
    private String tittle;
    @SerializedName("body")
    private String description;
    private String key;
    /**
     * JSON key "id" fills toid; it does not touch notification_id.
     */
    @SerializedName("id")
    private String toid;
    /**
     * JSON "date" and "weekday" feed time and day, both stored as text.
     */
    @SerializedName("date")
    private String time;
    @SerializedName("weekday")
    private String day;
    private String isDeleted;
    private String timestamp;
    /**
     * Read state is a boolean, while the seen state below is a String from JSON key "seen"; the
     * two are stored independently and neither updates the other.
     */
    private boolean isread;
    private long unixtime;
    @SerializedName("seen")
    private String isSeen;

    /**
     * Takes all thirteen fields, including the local notification_id.
     */
    public Notification(int notification_id, String notification_unkid, String tittle, String description, String key, String toid, String time, String day, String isDeleted, String timestamp, boolean isread, long unixtime, String isSeen) {
        this.notification_id = notification_id;
        this.notification_unkid = notification_unkid;
        this.tittle = tittle;
        this.description = description;
        this.key = key;
        this.toid = toid;
        this.time = time;
        this.day = day;
        this.isDeleted = isDeleted;
        this.timestamp = timestamp;
        this.isread = isread;
        this.unixtime = unixtime;
        this.isSeen = isSeen;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. isread is decoded from one
     * byte, so any nonzero value gives true.
     */
    protected Notification(Parcel in) {
        notification_id = in.readInt();
        notification_unkid = in.readString();
        tittle = in.readString();
        description = in.readString();
        key = in.readString();
        toid = in.readString();
        time = in.readString();
        day = in.readString();
        isDeleted = in.readString();
        timestamp = in.readString();
        isread = in.readByte() != 0;
        unixtime = in.readLong();
        isSeen = in.readString();
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getNotification_unkid() {
        return notification_unkid;
    }

    public void setNotification_unkid(String notification_unkid) {
        this.notification_unkid = notification_unkid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIsread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    public long getUnixtime() {
        return unixtime;
    }

    public void setUnixtime(long unixtime) {
        this.unixtime = unixtime;
    }

    public String getIsSeen() {
        return isSeen;
    }

    /**
     * Android rebuilds instances through CREATOR. createFromParcel calls the protected Parcel
     * constructor, and newArray returns an array of null slots of the given size.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notification_id);
        dest.writeString(notification_unkid);
        dest.writeString(tittle);
        dest.writeString(description);
        dest.writeString(key);
        dest.writeString(toid);
        dest.writeString(time);
        dest.writeString(day);
        dest.writeString(isDeleted);
        dest.writeString(timestamp);
        // isread is encoded as one byte, 1 for true and 0 for false. The Parcel constructor turns
        // it back into a boolean with != 0.
        dest.writeByte((byte) (isread ? 1 : 0));
        dest.writeLong(unixtime);
        dest.writeString(isSeen);
    }

}
