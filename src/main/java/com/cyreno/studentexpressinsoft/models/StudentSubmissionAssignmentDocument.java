/*
 * Describes one file tied to an assignment submission: its URL, name and type, its size as text
 * and as a number, a local Uri and a submitted-button flag. It is Parcelable and writes and reads
 * its seven fields in one fixed order. Two documents are equal when their URL, name, type and size
 * text match.
 */
package com.cyreno.studentexpressinsoft.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class StudentSubmissionAssignmentDocument implements Parcelable {
    private String documenturl;
    private String documentname;
    private double aDoubleSize;
    private String doctype;
    private String fileSize;
    private Uri fileUri;
    /**
     * The public constructor does not set this, so it starts at 0 there, but it still travels
     * through the Parcel.
     */
    public int isSumittedBtn = 0;

    /**
     * Reads fields in the exact order that writeToParcel writes them, with aDoubleSize last even
     * though it is declared third. The Uri is rebuilt using Uri's class loader.
     */
    protected StudentSubmissionAssignmentDocument(Parcel in) {
        documenturl = in.readString();
        documentname = in.readString();
        doctype = in.readString();
        fileSize = in.readString();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        isSumittedBtn = in.readInt();
        aDoubleSize = in.readDouble();
    }

    /**
     * Android finds this field by its name to rebuild instances from a Parcel.
     */
    public static final Creator<StudentSubmissionAssignmentDocument> CREATOR = new Creator<StudentSubmissionAssignmentDocument>() {
        @Override
        public StudentSubmissionAssignmentDocument createFromParcel(Parcel in) {
            return new StudentSubmissionAssignmentDocument(in);
        }

        @Override
        public StudentSubmissionAssignmentDocument[] newArray(int size) {
            return new StudentSubmissionAssignmentDocument[size];
        }
    };

    /**
     * Returns true when documenturl, documentname, doctype and fileSize all match by
     * String.equals; fileUri, aDoubleSize and isSumittedBtn play no part in the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof StudentSubmissionAssignmentDocument)){
            return false;
        } else {
            StudentSubmissionAssignmentDocument o = (StudentSubmissionAssignmentDocument) obj;
            if (documenturl.equals(o.documenturl) && documentname.equals(o.documentname) && doctype.equals(o.doctype) && fileSize.equals(o.fileSize)){
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Takes the text size and the numeric size as separate arguments and stores each as given.
     */
    public StudentSubmissionAssignmentDocument(String documenturl, String documentname, String doctype, String fileSize, Uri fileUri,double aDoubleSize) {
        this.documenturl = documenturl;
        this.documentname = documentname;
        this.doctype = doctype;
        this.fileSize = fileSize;
        this.fileUri = fileUri;
        this.aDoubleSize = aDoubleSize;
    }

    public double getaDoubleSize() {
        return aDoubleSize;
    }

    public void setaDoubleSize(double aDoubleSize) {
        this.aDoubleSize = aDoubleSize;
    }

    public String getDocumenturl() {
        return documenturl;
    }

    public String getDocumentname() {
        return documentname;
    }

    public String getDoctype() {
        return doctype;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings, then the Uri with the same flags, then the button flag, then the
     * numeric size. Change this order only together with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(documenturl);
        parcel.writeString(documentname);
        parcel.writeString(doctype);
        parcel.writeString(fileSize);
        parcel.writeParcelable(fileUri, i);
        parcel.writeInt(isSumittedBtn);
        parcel.writeDouble(aDoubleSize);
    }
}
