/*
 * Gives both attendance fragments one host callback, through which they read the header details,
 * the subject name and the student list, and report the submit tap.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers;

import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;

import java.util.List;

public class AttendanceTeacherBasefragment extends BaseFragment {

    /**
     * The subclasses read this in onCreateView, so setCallack must be called before the fragment's
     * view is created.
     */
    protected AttendaceTeacherCallack callack;

    public void setCallack(AttendaceTeacherCallack callack) {
        this.callack = callack;
    }

    public interface AttendaceTeacherCallack{
        TeacherAttendanceSummary getAttendanceDetails();
        MutableLiveData<List<TeacherStudentTable>> getStudentsList();
        void onClickedSubmitBtn();

        String getSubName();
    }
}
