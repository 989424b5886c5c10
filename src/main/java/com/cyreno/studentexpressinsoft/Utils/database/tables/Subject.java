/*
 * Holds one subject of a class: class code, subject code (read from JSON key "subcode"), subject
 * name, an unseen marker and a local row id. equals compares subjects by value.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class Subject {
    private int subjectDbId;
    private String classcode;
    @SerializedName("subcode")
    private String subjectcode;
    private String subject;
    /**
     * Not taken by the constructor, so it stays null until setUnseen is called.
     */
    private String unseen;

    public Subject(String classcode, String subjectcode, String subject) {
        this.classcode = classcode;
        this.subjectcode = subjectcode;
        this.subject = subject;
    }

    public String getUnseen() {
        return unseen;
    }

    public void setUnseen(String unseen) {
        this.unseen = unseen;
    }

    public int getSubjectDbId() {
        return subjectDbId;
    }

    public void setSubjectDbId(int subjectDbId) {
        this.subjectDbId = subjectDbId;
    }

    public String getClasscode() {
        return classcode;
    }

    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Two subjects are equal when subjectcode, subject and classcode all match by String.equals.
     * subjectDbId and unseen are ignored, so the same subject stored twice with different row ids
     * counts as equal. This instance's three compared fields must be non-null, since equals is
     * called on each of them.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Subject) {
            Subject subject1 = (Subject) obj;
            return (subjectcode.equals(subject1.getSubjectcode()) && subject.equals(subject1.getSubject())
                    && classcode.equals(subject1.classcode));
        } else {
            return false;
        }

    }

}
