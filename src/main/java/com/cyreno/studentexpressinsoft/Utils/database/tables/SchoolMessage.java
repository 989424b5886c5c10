/*
 * Holds one message tied to a school code. It carries a ukid, a title, remarks, a photo string,
 * the sender in messagefrom, post text, and a local dbid. The constructor takes every field but
 * dbid, which stays 0 until setDbid is called. No field is checked or converted, so each getter
 * returns exactly what was passed in. There is no no-argument constructor, so every instance
 * starts from these seven values.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class SchoolMessage {
    private int dbid;
    private String schoolcode;
    private String ukid;
    private String title;
    private String remarks;
    private String photo;
    private String messagefrom;
    private String post;

    public SchoolMessage(String schoolcode, String ukid, String title, String remarks, String photo, String messagefrom, String post) {
        this.schoolcode = schoolcode;
        this.ukid = ukid;
        this.title = title;
        this.remarks = remarks;
        this.photo = photo;
        this.messagefrom = messagefrom;
        this.post = post;
    }

    public String getUkid() {
        return ukid;
    }

    public void setUkid(String ukid) {
        this.ukid = ukid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMessagefrom() {
        return messagefrom;
    }

    public void setMessagefrom(String messagefrom) {
        this.messagefrom = messagefrom;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public String getSchoolcode() {
        return schoolcode;
    }

    public void setSchoolcode(String schoolcode) {
        this.schoolcode = schoolcode;
    }
}
