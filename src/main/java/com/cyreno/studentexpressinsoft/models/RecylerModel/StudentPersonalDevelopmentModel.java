/*
 * Holds the subject marks for a personal development row and compares two such holders by content.
 * The list is kept by reference, so setMarks or outside edits to the list change what later
 * comparisons see.
 */
package com.cyreno.studentexpressinsoft.models.RecylerModel;

import com.cyreno.studentexpressinsoft.models.NewModels.StudentSubjectMarks;

import java.util.List;

public class StudentPersonalDevelopmentModel {
    private List<StudentSubjectMarks> marks;

    public StudentPersonalDevelopmentModel(List<StudentSubjectMarks> marks) {
        this.marks = marks;
    }

    public List<StudentSubjectMarks> getMarks() {
        return marks;
    }

    public void setMarks(List<StudentSubjectMarks> marks) {
        this.marks = marks;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof StudentPersonalDevelopmentModel) {
            StudentPersonalDevelopmentModel new_marks = (StudentPersonalDevelopmentModel) obj;
            // Lists of different sizes fall through to false. Otherwise entries are compared pair
            // by pair with their own equals, so [a,b] against [a,c] stops at index 1 and returns
            // false. Both lists must be non-null, since size() is called on each.
            if (new_marks.getMarks().size() == getMarks().size()) {
                for (int i = 0; i < new_marks.getMarks().size(); i++) {
                    if (!new_marks.getMarks().get(i).equals(marks.get(i))) {
                        return false;
                    }
                }
                return true;
            }

        }
        return false;
    }
}
