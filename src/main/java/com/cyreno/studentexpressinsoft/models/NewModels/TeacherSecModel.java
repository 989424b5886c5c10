/*
 * A section that a teacher can pick, holding its name, its id and a selection flag that starts
 * false.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

public class TeacherSecModel {
    private String sec;
    private String secId;
    /**
     * This field is public and is also wrapped by isSelected and setSelected, so both routes
     * change the same value.
     */
    public boolean selected;

    public TeacherSecModel(String sec, String secId) {
        this.sec = sec;
        this.secId = secId;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
