package com.cyreno.studentexpressinsoft.models.NewModels;

/**
 * A semester name and id taught by the teacher in a class.
 */
public class TeacherSemesterModel {
    private String semester;
    private String semesterId;

    /**
     * Stored as given, with no checks, so null or empty values reach the getters unchanged.
     */
    public TeacherSemesterModel(String semester, String semesterId) {
        this.semester = semester;
        this.semesterId = semesterId;
    }

    public String getSemester() {
        return semester;
    }

    public String getSemesterId() {
        return semesterId;
    }
}
