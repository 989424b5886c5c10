/*
 * Holds one news item or notice record, with news fields (id, title, body, image and video links)
 * and notice fields (id, title, body, type, document link) side by side, plus shared date,
 * timestamp and deletion fields. @SerializedName tells Gson which JSON key feeds each field whose
 * name differs from the key. The setters and constructors fill it as well. It implements
 * Parcelable so an instance can be passed between Android components: writeToParcel writes all
 * twenty-one fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewsNotice implements Parcelable {
    /**
     * Local row id. The long constructor takes no id, so it stays 0 there until setId is called,
     * while the Parcel path carries it both ways.
     */
    private int id;
    private long unixtime;
    /**
     * Integer flag stored exactly as given; nothing in this class reads or interprets its value.
     */
    private int isNews;
    private String newsid;
    /**
     * Gson reads the JSON key "newstitle" into this field; without the annotation it would look
     * for a key spelled newsTittle.
     */
    @SerializedName("newstitle")
    private String newsTittle;
    private String newsbody;
    private String date;
    private String weekday;
    /**
     * Filled from JSON key "date_n" and kept as a String, like the has* flag fields below.
     */
    @SerializedName("date_n")
    private String date_number;
    @SerializedName("hasimage")
    private String hasImage;
    private String imageurl;
    private String hasvedio;
    private String vediourl;



    /**
     * Text timestamp, kept separate from the numeric unixtime; both travel through the parcel.
     */
    private String timestamp;
    private String noticeid;
    @SerializedName("noticetitle")
    private String noticeTittle;
    @SerializedName("noticebody")
    private String noticebody;
    /**
     * The JSON key "noticetype" lands in noticeFrom, so the getter name differs from the server's
     * key.
     */
    @SerializedName("noticetype")
    private String noticeFrom;
    @SerializedName("hasdocument")
    private String hasDocument;
    @SerializedName("docurl")
    private String documentUrl;
    private String isDeleted;

    /**
     * Leaves every field at its default, 0 or null, so an instance can be built empty and filled
     * by setters or by Gson.
     */
    public NewsNotice() {
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets every field except id, which keeps its default 0. The documenturl argument is stored in
     * documentUrl.
     */
    public NewsNotice(long unixtime, int isNews, String newsid, String newsTittle, String newsbody, String date, String weekday, String date_number, String hasImage, String imageurl, String hasvedio, String vediourl, String timestamp, String noticeid, String noticeTittle, String noticebody, String noticeFrom, String hasDocument, String documenturl, String isDeleted) {
        this.unixtime = unixtime;
        this.isNews = isNews;
        this.newsid = newsid;
        this.newsTittle = newsTittle;
        this.newsbody = newsbody;
        this.date = date;
        this.weekday = weekday;
        this.date_number = date_number;
        this.hasImage = hasImage;
        this.imageurl = imageurl;
        this.hasvedio = hasvedio;
        this.vediourl = vediourl;
        this.timestamp = timestamp;
        this.noticeid = noticeid;
        this.noticeTittle = noticeTittle;
        this.noticebody = noticebody;
        this.noticeFrom = noticeFrom;
        this.hasDocument = hasDocument;
        this.documentUrl = documenturl;
        this.isDeleted = isDeleted;
    }

    public long getUnixtime() {
        return unixtime;
    }

    public void setUnixtime(long unixtime) {
        this.unixtime = unixtime;
    }

    public int getIsNews() {
        return isNews;
    }

    public void setIsNews(int isNews) {
        this.isNews = isNews;
    }

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getNewsTittle() {
        return newsTittle;
    }

    public void setNewsTittle(String newsTittle) {
        this.newsTittle = newsTittle;
    }

    public String getNewsbody() {
        return newsbody;
    }

    public void setNewsbody(String newsbody) {
        this.newsbody = newsbody;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getDate_number() {
        return date_number;
    }

    public void setDate_number(String date_number) {
        this.date_number = date_number;
    }

    public String getHasImage() {
        return hasImage;
    }

    public void setHasImage(String hasImage) {
        this.hasImage = hasImage;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getHasvedio() {
        return hasvedio;
    }

    public void setHasvedio(String hasvedio) {
        this.hasvedio = hasvedio;
    }

    public String getVediourl() {
        return vediourl;
    }

    public void setVediourl(String vediourl) {
        this.vediourl = vediourl;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public String getNoticeTittle() {
        return noticeTittle;
    }

    public void setNoticeTittle(String noticeTittle) {
        this.noticeTittle = noticeTittle;
    }

    public String getNoticebody() {
        return noticebody;
    }

    public void setNoticebody(String noticebody) {
        this.noticebody = noticebody;
    }

    public String getNoticeFrom() {
        return noticeFrom;
    }

    public void setNoticeFrom(String noticeFrom) {
        this.noticeFrom = noticeFrom;
    }

    public String getHasDocument() {
        return hasDocument;
    }

    public void setHasDocument(String hasDocument) {
        this.hasDocument = hasDocument;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray allocates an array of the requested size whose slots start
     * null.
     */
    public static final Creator<NewsNotice> CREATOR = new Creator<NewsNotice>() {
        @Override
        public NewsNotice createFromParcel(Parcel in) {
            return new NewsNotice(in);
        }

        @Override
        public NewsNotice[] newArray(int size) {
            return new NewsNotice[size];
        }
    };

    // Read order must match writeToParcel
    public NewsNotice(Parcel parcel) {
        // Reads id first as an int, then unixtime as a long, matching the first two writes.
        // Reading a String where an int was written would shift every later field.
        id=parcel.readInt();
        unixtime = parcel.readLong();
        isNews = parcel.readInt();
        newsid = parcel.readString();
        newsTittle = parcel.readString();
        newsbody = parcel.readString();
        date = parcel.readString();
        weekday = parcel.readString();
        date_number = parcel.readString();
        hasImage = parcel.readString();
        imageurl = parcel.readString();
        hasvedio = parcel.readString();
        vediourl = parcel.readString();
        // timestamp sits between vediourl and noticeid in both this constructor and writeToParcel;
        // moving it in only one would swap the values of the fields after it.
        timestamp=parcel.readString();
        noticeid = parcel.readString();
        noticeTittle = parcel.readString();
        noticebody = parcel.readString();
        noticeFrom = parcel.readString();
        hasDocument = parcel.readString();
        documentUrl = parcel.readString();
        isDeleted = parcel.readString();


    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeLong(unixtime);
        parcel.writeInt(isNews);
        parcel.writeString(newsid);
        parcel.writeString(newsTittle);
        parcel.writeString(newsbody);
        parcel.writeString(date);
        parcel.writeString(weekday);
        parcel.writeString(date_number);
        parcel.writeString(hasImage);
        parcel.writeString(imageurl);
        parcel.writeString(hasvedio);
        parcel.writeString(vediourl);
        parcel.writeString(timestamp);
        parcel.writeString(noticeid);
        parcel.writeString(noticeTittle);
        parcel.writeString(noticebody);
        parcel.writeString(noticeFrom);
        parcel.writeString(hasDocument);
        parcel.writeString(documentUrl);
        parcel.writeString(isDeleted);
    }
}
