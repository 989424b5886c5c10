/*
 * Describes one library item tied to a transaction: catalogue details, author, subject, publisher,
 * issue, due and return dates, return status, fine and an image URL. Many fields carry
 * @SerializedName keys, so Gson maps JSON names such as "accession_no", "duedate_e" and
 * "returnstatus" onto them. The issue, due and return moments are each held in several forms: a
 * string timestamp, a separate int timestamp, and date strings. The class never converts between
 * these forms, so code that fills or reads one must keep the others in step. It has a full
 * constructor and an empty one.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class LibraryItem {
    /**
     * Capitalised name; setDbId assigns it without this. because its parameter dbId differs only
     * in case. The full constructor does not set it, so it is 0 until setDbId is called.
     */
    private int DbId;
    @SerializedName("trancode")
    private String transCode;
    @SerializedName("catalogname")
    private String catelogName;
    @SerializedName("accession_no")
    private String accesionNumber;
    @SerializedName("callno")
    private String callNumber;
    /**
     * The key "Author" starts with a capital letter, and Gson matches keys by exact case, so a
     * JSON key "author" would not fill this field.
     */
    @SerializedName("Author")
    private String author;
    /**
     * Has no annotation, unlike most of its neighbours; under Gson's default naming its JSON key
     * is the field name subject.
     */
    private String subject;
    @SerializedName("publication")
    private String publisher;
    private String collectiontype;
    private String volume;
    private String deposit;
    private String issuednepaliDate;
    private String issuedateeng;
    /**
     * String form of the issue time under key "issuedateengT". The int issuedTimeStamp further
     * down is a separate field, and nothing here parses this string into it.
     */
    @SerializedName("issuedateengT")
    private String issuedTimeStampS;

    /**
     * Keys ending in T ("returneddate_eT", "duedate_eT") hold string timestamps, alongside the
     * plain date keys "returneddate_e" and "duedate_e" below.
     */
    @SerializedName("returneddate_eT")
    private String retuendTimeStampS;
    @SerializedName("duedate_eT")
    private String duedateTimeS;

    @SerializedName("duedate_e")
    private String dudateEng;
    @SerializedName("duedate_n")
    private String duedateNep;
    @SerializedName("returneddate_e")
    private String returnedDateEng;
    @SerializedName("returndate_n")
    private String returndateNep;
    @SerializedName("returnstatus")
    private String retunStatus;
    /**
     * Held as a string, so any sum or comparison of fines needs parsing first; an empty or
     * non-numeric value is stored as it is.
     */
    @SerializedName("fine")
    private String fine;
    private String itemType;
    private String stdRegNo;
    @SerializedName("imageurl")
    private String catelogeImageUrl;

    /**
     * These three ints repeat the issue, return and due times as numbers. Only the full
     * constructor or their setters change them, so an item built with the empty constructor holds
     * 0 in all three.
     */
    private int issuedTimeStamp;
    private int returnedTimeStamp;
    private int dueTimeStamp;

    /**
     * Has no annotation and is the last parameter of the full constructor.
     */
    private String edition;

    /**
     * Takes 28 values, one for every field except DbId, in field order, with the three int
     * timestamps and edition last. Most parameters are Strings, so two swapped arguments still
     * compile.
     */
    public LibraryItem(String transCode, String catelogName, String accesionNumber, String callNumber, String author, String subject, String publisher, String collectiontype, String volume, String deposit, String issuednepaliDate, String issuedateeng, String issuedTimeStampS, String retuendTimeStampS, String duedateTimeS, String dudateEng, String duedateNep, String returnedDateEng, String returndateNep, String retunStatus, String fine, String itemType, String stdRegNo, String catelogeImageUrl, int issuedTimeStamp, int returnedTimeStamp, int dueTimeStamp, String edition) {
        this.transCode = transCode;
        this.catelogName = catelogName;
        this.accesionNumber = accesionNumber;
        this.callNumber = callNumber;
        this.author = author;
        this.subject = subject;
        this.publisher = publisher;
        this.collectiontype = collectiontype;
        this.volume = volume;
        this.deposit = deposit;
        this.issuednepaliDate = issuednepaliDate;
        this.issuedateeng = issuedateeng;
        this.issuedTimeStampS = issuedTimeStampS;
        this.retuendTimeStampS = retuendTimeStampS;
        this.duedateTimeS = duedateTimeS;
        this.dudateEng = dudateEng;
        this.duedateNep = duedateNep;
        this.returnedDateEng = returnedDateEng;
        this.returndateNep = returndateNep;
        this.retunStatus = retunStatus;
        this.fine = fine;
        this.itemType = itemType;
        this.stdRegNo = stdRegNo;
        this.catelogeImageUrl = catelogeImageUrl;
        this.issuedTimeStamp = issuedTimeStamp;
        this.returnedTimeStamp = returnedTimeStamp;
        this.dueTimeStamp = dueTimeStamp;
        this.edition =edition;
    }

    /**
     * Leaves every String null and every int 0; the fields must then be filled one by one through
     * the setters.
     */
    public LibraryItem() {
    }

    public String getRetuendTimeStampS() {
        return retuendTimeStampS;
    }

    public void setRetuendTimeStampS(String retuendTimeStampS) {
        this.retuendTimeStampS = retuendTimeStampS;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getDuedateTimeS() {
        return duedateTimeS;
    }

    public void setDuedateTimeS(String duedateTimeS) {
        this.duedateTimeS = duedateTimeS;
    }

    /**
     * Returns the int copy, which is independent of getIssuedTimeStampS. For example, after only
     * setIssuedTimeStampS("12345") on an empty instance, this still returns 0.
     */
    public int getIssuedTimeStamp() {
        return issuedTimeStamp;
    }

    public void setIssuedTimeStamp(int issuedTimeStamp) {
        this.issuedTimeStamp = issuedTimeStamp;
    }

    public int getReturnedTimeStamp() {
        return returnedTimeStamp;
    }

    public void setReturnedTimeStamp(int returnedTimeStamp) {
        this.returnedTimeStamp = returnedTimeStamp;
    }

    public int getDueTimeStamp() {
        return dueTimeStamp;
    }

    public void setDueTimeStamp(int dueTimeStamp) {
        this.dueTimeStamp = dueTimeStamp;
    }

    public String getCatelogeImageUrl() {
        return catelogeImageUrl;
    }

    public void setCatelogeImageUrl(String catelogeImageUrl) {
        this.catelogeImageUrl = catelogeImageUrl;
    }

    public int getDbId() {
        return DbId;
    }

    public void setDbId(int dbId) {
        DbId = dbId;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getCatelogName() {
        return catelogName;
    }

    public void setCatelogName(String catelogName) {
        this.catelogName = catelogName;
    }

    public String getAccesionNumber() {
        return accesionNumber;
    }

    public void setAccesionNumber(String accesionNumber) {
        this.accesionNumber = accesionNumber;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getCollectiontype() {
        return collectiontype;
    }

    public void setCollectiontype(String collectiontype) {
        this.collectiontype = collectiontype;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getIssuednepaliDate() {
        return issuednepaliDate;
    }

    public void setIssuednepaliDate(String issuednepaliDate) {
        this.issuednepaliDate = issuednepaliDate;
    }

    public String getIssuedateeng() {
        return issuedateeng;
    }

    public void setIssuedateeng(String issuedateeng) {
        this.issuedateeng = issuedateeng;
    }

    public String getIssuedTimeStampS() {
        return issuedTimeStampS;
    }

    public void setIssuedTimeStampS(String issuedTimeStampS) {
        this.issuedTimeStampS = issuedTimeStampS;
    }

    public String getDudateEng() {
        return dudateEng;
    }

    public void setDudateEng(String dudateEng) {
        this.dudateEng = dudateEng;
    }

    public String getDuedateNep() {
        return duedateNep;
    }

    public void setDuedateNep(String duedateNep) {
        this.duedateNep = duedateNep;
    }

    public String getReturnedDateEng() {
        return returnedDateEng;
    }

    public void setReturnedDateEng(String returnedDateEng) {
        this.returnedDateEng = returnedDateEng;
    }

    public String getReturndateNep() {
        return returndateNep;
    }

    public void setReturndateNep(String returndateNep) {
        this.returndateNep = returndateNep;
    }

    public String getRetunStatus() {
        return retunStatus;
    }

    public void setRetunStatus(String retunStatus) {
        this.retunStatus = retunStatus;
    }

    /**
     * Returns the stored text unchanged; a caller that needs a number parses it and must handle
     * null or non-numeric values.
     */
    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getStdRegNo() {
        return stdRegNo;
    }

    public void setStdRegNo(String stdRegNo) {
        this.stdRegNo = stdRegNo;
    }
}
