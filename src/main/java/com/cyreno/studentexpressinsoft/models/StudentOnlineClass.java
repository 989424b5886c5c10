package com.cyreno.studentexpressinsoft.models;

/**
 * One scheduled online class of the student, filled by Gson from the JSON keys classTitle,
 * joinUrl, startTime, subjectName, date and meetingId.
 */
public class StudentOnlineClass {
    /**
     * Gson fills these by name from the JSON keys, so renaming a field leaves it null. Date and
     * start time stay as the text the server sends.
     */
    private String classTitle;
    private String joinUrl;
    private String startTime;
    private String subjectName;
    private String date;
    private String meetingId;

    public String getClassTitle() {
        return classTitle;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getDate() {
        return date;
    }

    public String getMeetingId() {
        return meetingId;
    }
}
