package com.cyreno.studentexpressinsoft.models.NewModels;

/**
 * A subject name with its mark or grade on a report card; built by the app from the result's
 * SubjectName/ObtainMarks and the personal development grades.
 */
public class StudentSubjectMarks {
    private String subjectname;
    private String marks;

    /**
     * Either value may be null; equals allows for that.
     */
    public StudentSubjectMarks(String subjectname, String marks) {
        this.subjectname = subjectname;
        this.marks = marks;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getMarks() {
        return marks;
    }

    /**
     * Equal when subject name and mark are both equal (nulls compare equal to nulls).
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) is false. An instance of a subclass can
        // still compare equal.
        if (!(obj instanceof StudentSubjectMarks)) {
            return false;
        }
        StudentSubjectMarks o = (StudentSubjectMarks) obj;
        return (subjectname == null ? o.subjectname == null : subjectname.equals(o.subjectname))
                && (marks == null ? o.marks == null : marks.equals(o.marks));
    }
}
