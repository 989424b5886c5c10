/*
 * Holds the subject marks for a report detail card and compares two cards by content. Two cards
 * are equal when their lists have the same length and equal entries in the same order.
 */
package com.cyreno.studentexpressinsoft.models.RecylerModel;

import com.cyreno.studentexpressinsoft.models.NewModels.StudentSubjectMarks;

import java.util.List;

public class StudentReportDetailCardModel {
    private List<StudentSubjectMarks> marks;

    public StudentReportDetailCardModel(List<StudentSubjectMarks> marks) {
        this.marks = marks;
    }

    public List<StudentSubjectMarks> getMarks() {
        return marks;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof StudentReportDetailCardModel) {
            StudentReportDetailCardModel new_marks = (StudentReportDetailCardModel) obj;
            // A size mismatch returns false. Otherwise the first unequal pair returns false, and
            // an empty pair of lists returns true. Both lists must be non-null.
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
