/*
 * Holds one school's profile: name, initial, logo link, code, the teacher-wise program setting,
 * and text fields such as motto, email, address, contactno, mobile, estd, aboutus, offdayonweek
 * and website. @SerializedName maps five JSON keys (schoolname, initial, schoollogo, schoolcode,
 * chooseteacher_wiseprogram) onto fields; the remaining fields rely on their own names. Access is
 * through plain getters and setters, with no checks or conversion.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class School {
    /**
     * Local row id. Neither constructor sets it, so it stays 0 until setSchoolDb_id is called.
     */
    private int schoolDb_id;
    @SerializedName("schoolname")
    private String name;
    /**
     * The annotation repeats the field name, so the key matches what Gson would use anyway.
     */
    @SerializedName("initial")
    private String initial;
    @SerializedName("schoollogo")
    private String logoUrl;
    @SerializedName("schoolcode")
    private String school_code;

    /**
     * JSON "chooseteacher_wiseprogram" lands here as a String. The full constructor does not take
     * it, so after that constructor it stays null until setTeacherWiseProgramme is called.
     */
    @SerializedName("chooseteacher_wiseprogram")
    private String teacherWiseProgramme;

    /**
     * Leaves every field null or 0, for filling by Gson or setters.
     */
    public School(){}

    private String schoolmotto;
    private String schoolemail;
    private String address;
    private String contactno;
    private String mobile;
    private String estd;
    private String aboutus;
    private String offdayonweek;
    private String schoolwebsite;

    /**
     * Takes thirteen values. schoolDb_id and teacherWiseProgramme are left at their defaults, 0
     * and null.
     */
    public School(String name, String initial, String logoUrl, String school_code, String schoolmotto, String schoolemail, String address, String contactno, String mobile, String estd, String aboutus, String offdayonweek, String schoolwebsite) {
        this.name = name;
        this.initial = initial;
        this.logoUrl = logoUrl;
        this.school_code = school_code;
        this.schoolmotto = schoolmotto;
        this.schoolemail = schoolemail;
        this.address = address;
        this.contactno = contactno;
        this.mobile = mobile;
        this.estd = estd;
        this.aboutus = aboutus;
        this.offdayonweek = offdayonweek;
        this.schoolwebsite = schoolwebsite;
    }

    public String getTeacherWiseProgramme() {
        return teacherWiseProgramme;
    }

    public void setTeacherWiseProgramme(String teacherWiseProgramme) {
        this.teacherWiseProgramme = teacherWiseProgramme;
    }

    public String getSchoolwebsite() {
        return schoolwebsite;
    }

    public void setSchoolwebsite(String schoolwebsite) {
        this.schoolwebsite = schoolwebsite;
    }

    public String getSchoolmotto() {
        return schoolmotto;
    }

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEstd() {
        return estd;
    }

    public void setEstd(String estd) {
        this.estd = estd;
    }

    public String getAboutus() {
        return aboutus;
    }

    public void setAboutus(String aboutus) {
        this.aboutus = aboutus;
    }

    public String getOffdayonweek() {
        return offdayonweek;
    }

    public void setOffdayonweek(String offdayonweek) {
        this.offdayonweek = offdayonweek;
    }

    public void setSchoolmotto(String schoolmotto) {
        this.schoolmotto = schoolmotto;
    }

    public String getSchoolemail() {
        return schoolemail;
    }

    public void setSchoolemail(String schoolemail) {
        this.schoolemail = schoolemail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSchoolDb_id() {
        return schoolDb_id;
    }

    public void setSchoolDb_id(int schoolDb_id) {
        this.schoolDb_id = schoolDb_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getSchool_code() {
        return school_code;
    }

    public void setSchool_code(String school_code) {
        this.school_code = school_code;
    }
}
