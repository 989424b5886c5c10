/*
 * Describes one file attached to an assignment, along with mutable upload state: whether it is
 * uploaded, a progress percentage, a cancel flag, its size, a local Uri and an Error. The
 * constructor fills only the five identifying strings. Every other field starts at 0, false or
 * null and changes only through its setter, so callers drive the upload state and the class checks
 * none of it.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import android.net.Uri;

import com.cyreno.studentexpressinsoft.models.NewModels.Error;

public class TeacherAssignmentDocument {
    private int docDbId;
    private String documenturl;
    private String documentname;
    private String doctype;
    private String teacherId;
    private String assignmentId;
    private boolean uploaded;
    /**
     * uploadPercent is a plain int with no range check; a caller can store any value, including
     * below 0 or above 100.
     */
    private int uploadPercent;
    private boolean isCancelled;
    private String fileSize;
    private Uri fileUri;
    /**
     * Error here is the imported models type, which shadows java.lang.Error throughout this file,
     * so referring to the standard Error class here needs its fully qualified name.
     */
    private Error error;

    public TeacherAssignmentDocument(String documenturl, String documentname, String doctype, String teacherId, String assignmentId) {
        this.documenturl = documenturl;
        this.documentname = documentname;
        this.doctype = doctype;
        this.teacherId = teacherId;
        this.assignmentId = assignmentId;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public int getDocDbId() {
        return docDbId;
    }

    public void setDocDbId(int docDbId) {
        this.docDbId = docDbId;
    }

    public String getDocumenturl() {
        return documenturl;
    }

    public void setDocumenturl(String documenturl) {
        this.documenturl = documenturl;
    }

    public String getDocumentname() {
        return documentname;
    }

    public void setDocumentname(String documentname) {
        this.documentname = documentname;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public int getUploadPercent() {
        return uploadPercent;
    }

    public void setUploadPercent(int uploadPercent) {
        this.uploadPercent = uploadPercent;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    /**
     * The parameter is named cancelled while the field is isCancelled, so the assignment needs no
     * this prefix; isCancelled() reads back the same field.
     */
    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }
}
