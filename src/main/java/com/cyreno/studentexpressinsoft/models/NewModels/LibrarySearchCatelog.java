/*
 * Holds one library catalog search result: title, author, publication, subject, edition, call
 * number, image URL, and the total, reference, issued and available counts as strings. It is
 * Parcelable, so Android can flatten it into a Parcel and rebuild it. writeToParcel writes the
 * twelve fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

import android.os.Parcel;
import android.os.Parcelable;

public class LibrarySearchCatelog implements Parcelable {

    private String catelogid;
    private String cat_name;
    private String author;
    private String publication;
    private String subjectname;
    private String edition;
    private String callno;
    private String imageurl;
    private String totalquantity;
    private String ref_books;
    /**
     * Unlike the other fields, this name is capitalized, so the constructor and setter assign it
     * without this because the parameter differs only in case.
     */
    private String Issued;
    private String available;

    /**
     * Takes the twelve values in field order. Because every value is a String, passing them in the
     * wrong order swaps values silently, with no error.
     */
    public LibrarySearchCatelog(String catelogid, String cat_name, String author, String publication, String subjectname, String edition, String callno, String imageurl, String totalquantity, String ref_books, String issued, String available) {
        this.catelogid = catelogid;
        this.cat_name = cat_name;
        this.author = author;
        this.publication = publication;
        this.subjectname = subjectname;
        this.edition = edition;
        this.callno = callno;
        this.imageurl = imageurl;
        this.totalquantity = totalquantity;
        this.ref_books = ref_books;
        Issued = issued;
        this.available = available;
    }

    /**
     * Reads each field with readString in the same sequence that writeToParcel writes them.
     * Reordering one side without the other shifts every later value into the wrong field.
     */
    protected LibrarySearchCatelog(Parcel in) {
        catelogid = in.readString();
        cat_name = in.readString();
        author = in.readString();
        publication = in.readString();
        subjectname = in.readString();
        edition = in.readString();
        callno = in.readString();
        imageurl = in.readString();
        totalquantity = in.readString();
        ref_books = in.readString();
        Issued = in.readString();
        available = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<LibrarySearchCatelog> CREATOR = new Creator<LibrarySearchCatelog>() {
        @Override
        public LibrarySearchCatelog createFromParcel(Parcel in) {
            return new LibrarySearchCatelog(in);
        }

        @Override
        public LibrarySearchCatelog[] newArray(int size) {
            return new LibrarySearchCatelog[size];
        }
    };

    /**
     * The accessors below neither validate nor convert their values.
     */
    public String getCatelogid() {
        return catelogid;
    }

    public void setCatelogid(String catelogid) {
        this.catelogid = catelogid;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublication() {
        return publication;
    }

    public void setPublication(String publication) {
        this.publication = publication;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getCallno() {
        return callno;
    }

    public void setCallno(String callno) {
        this.callno = callno;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTotalquantity() {
        return totalquantity;
    }

    public void setTotalquantity(String totalquantity) {
        this.totalquantity = totalquantity;
    }

    public String getRef_books() {
        return ref_books;
    }

    public void setRef_books(String ref_books) {
        this.ref_books = ref_books;
    }

    public String getIssued() {
        return Issued;
    }

    public void setIssued(String issued) {
        Issued = issued;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twelve fields as strings, nulls included, in the order that the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(catelogid);
        parcel.writeString(cat_name);
        parcel.writeString(author);
        parcel.writeString(publication);
        parcel.writeString(subjectname);
        parcel.writeString(edition);
        parcel.writeString(callno);
        parcel.writeString(imageurl);
        parcel.writeString(totalquantity);
        parcel.writeString(ref_books);
        parcel.writeString(Issued);
        parcel.writeString(available);
    }
}
