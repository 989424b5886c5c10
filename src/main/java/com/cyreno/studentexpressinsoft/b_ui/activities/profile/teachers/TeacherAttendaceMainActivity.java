/*
 * Lets a teacher mark attendance for a class session and submit it. The activity reads a
 * TeacherAttendanceSummary and an optional subject id and name from the intent, and initialises
 * TeacherAttendanceMainViewModel with them. The class's student list is passed back into the view
 * model, and the view model's current-list LiveData is both cached in students and shared with two
 * fragments through the callback methods. Two tab buttons swap the entire-class and one-at-a-time
 * fragments in one container. Submit checks and counts the cached statuses and shows a
 * confirmation dialog; confirming calls performAttendance, and the outcome either closes the
 * screen with RESULT_OK or shows a snackbar.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.TeacherAttendanceSubmissionDialog;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers.AttendanceEnireclassFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers.AttendanceOneAtAtime;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers.AttendanceTeacherBasefragment;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAttendanceMainViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendaceMainActivity extends BaseAuthenticatedActivity implements View.OnClickListener, AttendanceTeacherBasefragment.AttendaceTeacherCallack {

    /**
     * Key for the required Parcelable summary. Without it the activity finishes before any view
     * model work.
     */
    public static final String EXTRA_ATTANCE_SUMMARY = "EXTRA_ATTENCACE_SUMMARY";
    public static final String EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID";
    public static final String EXTRA_SUBJECT_NAME = "EXTRASUBJect_name";
    public static final int STATUS_DONE = 0;
    public static final int STATUS_NOT_DONE = 1;

    private Toolbar toolbar;
    private Button entreClassBtm;
    private Button oneAtatimeBtn;
    private FrameLayout fragmentContainer;
    private LinearLayout tabsLayout;
    private View parent;


    private TeacherAttendanceSummary teacherAttendanceSummary;
    private TeacherAttendanceMainViewModel viewModel;
    private AttendanceEnireclassFragment attendanceEnireclassFragment;
    private AttendanceOneAtAtime attendanceOneAtAtime;
    /**
     * Latest list posted to getCurrentStudentListMutable. The completion check and the submit
     * counts read statuses from it.
     */
    private List<TeacherStudentTable> students;
    private FrameLayout progressFrame;
    /**
     * Held in a field so the completion and error observers can dismiss it.
     */
    private TeacherAttendanceSubmissionDialog submissionDialog;
    private Snackbar Errorsnackbar;


    @Override
    public void onExpressCreate(Bundle savedInstanceState) {


        setContentView(R.layout.activity_teachers_attendance_main);
        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);

        entreClassBtm = findViewById(R.id.activity_teachers_attendacne_main_entireclass_btn);
        oneAtatimeBtn = findViewById(R.id.activity_teachers_attendacne_main_one_at_a_time_btn);
        fragmentContainer = findViewById(R.id.activity_teacher_attendance_main_fragment_container);
        tabsLayout = findViewById(R.id.activity_teachers_attendacne_main_entireclass_tab_liner_layout);
        parent = findViewById(R.id.activity_teacher_attendace_main);
        progressFrame = findViewById(R.id.activity_teacher_attendace_main_progress_frame);


        // The progress overlay stays up until the first non-empty student list arrives. It is
        // shown again while a submission is in flight.
        progressFrame.setVisibility(View.VISIBLE);

        students = new ArrayList<>();


        /*get Intents from previous intent*/
        teacherAttendanceSummary = getIntent().getParcelableExtra(EXTRA_ATTANCE_SUMMARY);
        //if null then return
        if (teacherAttendanceSummary == null) {
            // The early return skips all setup below, which depends on the summary.
            finish();
            onBackPressed();
            return;
        }


        /* main View model */
        viewModel = ViewModelProviders.of(TeacherAttendaceMainActivity.this).get(TeacherAttendanceMainViewModel.class);
        // Called before any of the view model's LiveData getters below are used.
        viewModel.inilizeViewModel(teacherAttendanceSummary);
        String subId = getIntent().getStringExtra(EXTRA_SUBJECT_ID);
        // A missing subject id falls back to the string "0".
        viewModel.setSelectedSubCode(subId == null ? "0" : subId);
        /* students of the class */
        viewModel.getStudentOfClassLive().observe(this, new Observer<List<TeacherStudentTable>>() {
            @Override
            public void onChanged(List<TeacherStudentTable> studentTables) {
                if (studentTables != null) {
                    // The raw class list goes back to the view model, which publishes the working
                    // list through getCurrentStudentListMutable.
                    viewModel.ongettingStudnetList(studentTables);
                }
            }
        });

        /*----- set list -----*/
        viewModel.getCurrentStudentListMutable().observe(this, new Observer<List<TeacherStudentTable>>() {
            @Override
            public void onChanged(List<TeacherStudentTable> studentTables) {
                Log.e("Got Students", "---" + studentTables + "........");
                // The cached list is replaced wholesale. An empty list keeps the progress overlay
                // visible.
                students = studentTables;

                if (!students.isEmpty()) {
                    progressFrame.setVisibility(View.GONE);
                    Log.e("Got Students", "---.......prid." + students.get(0).getProgramId() + "-- secId" + students.get(0).getSecId() + "-- semId" + students.get(0).getSemId());
                }
            }
        });

        // error hidler in case of fetching no data;
        viewModel.getErrors().observe(this, new Observer<Error>() {
            // Same de-duplication as a per-observer flag: at most one fetch-error snackbar is
            // shown until it is dismissed.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    if (error.isNullified()) {
                        if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                            Errorsnackbar.dismiss();
                            isShown = false;
                        }
                    } else {
                        if (!isShown) {
                            Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                            Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            });

                            Errorsnackbar.show();
                            isShown = true;
                        }
                    }

                }
            }
        });

        /*tabs*/
        tabsLayout.setVisibility(View.VISIBLE);

        /*frgaments*/
        attendanceEnireclassFragment = new AttendanceEnireclassFragment();
        // Each fragment is created once and reused on every tab switch. The callback gives it the
        // student list, the summary, the subject name and the submit action.
        attendanceEnireclassFragment.setCallack(this);
        attendanceOneAtAtime = new AttendanceOneAtAtime();
        attendanceOneAtAtime.setCallack(this);


        entreClassBtm.setOnClickListener(this);
        oneAtatimeBtn.setOnClickListener(this);

        // The entire-class tab is selected and shown first.
        setBtn(entreClassBtm);

        setSupportActionBar(toolbar);
        String subjectName = getIntent().getStringExtra(EXTRA_SUBJECT_NAME);
        String className = teacherAttendanceSummary.getClassname();
        // The title becomes "ClassName(SubjectName)", for example "BCA(Maths)". A missing or empty
        // subject name leaves the class name alone.
        if (subjectName != null && !subjectName.equals("")) {
            className = className + "(" + subjectName + ")";
        }
        getSupportActionBar().setTitle(className);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherAttendaceMainActivity.super.onBackPressed();
            }
        });


        viewModel.getAttendaceError().observe(this, new Observer<Error>() {
            @Override
            public void onChanged(Error error) {
                // Acts only once a submission dialog exists, that is, after submit has been
                // tapped. It closes the dialog and the overlay before reporting the error.
                if (error != null && error.getErrorId().equals(Error.ERROR_PERFORM_ATTENDANCE)
                        && submissionDialog != null) {
                    submissionDialog.dismiss();
                    progressFrame.setVisibility(View.GONE);

                    final Snackbar sanckBar = Snackbar.make(parent, "Cannot Perform Atendance "
                            + error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                    sanckBar.setAction("DISMISS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sanckBar.dismiss();
                        }
                    });
                    sanckBar.show();
                }
            }
        });


        viewModel.getAttendeCompletedLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On completion any open dialog is closed and the screen is left with RESULT_OK,
                // so the summaries are fetched again. Posting null here would throw on unboxing.
                if (aBoolean) {
                    if (submissionDialog != null) {
                        submissionDialog.dismiss();
                    }
                    setResult(RESULT_OK);
                    onBackPressed();
                }

            }
        });

    }

    /**
     * True only if every status is exactly "present", "absent", "late" or "leave"; the comparison
     * is case-sensitive, so "Present" fails. An empty list returns true, so submit then shows
     * all-zero counts.
     */
    public boolean didCompleteAttendace() {
        for (TeacherStudentTable student : students) {
            if (student.getAttendanceStatus() == null || !(student.getAttendanceStatus().equals("present")
                    || student.getAttendanceStatus().equals("absent")
                    || student.getAttendanceStatus().equals("late")
                    || student.getAttendanceStatus().equals("leave"))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The chosen button turns white with red text and the other red with white text, then the
     * container's fragment is replaced with the matching one. Any other button changes only the
     * enabled state below.
     */
    public void setBtn(Button button) {

        if (button == entreClassBtm) {
            entreClassBtm.setBackgroundColor(Color.WHITE);
            entreClassBtm.setTextColor(Color.parseColor("#C62828"));
            oneAtatimeBtn.setBackgroundColor(Color.parseColor("#C62828"));
            oneAtatimeBtn.setTextColor(Color.WHITE);

            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in,
                            android.R.animator.fade_out)
                    .replace(R.id.activity_teacher_attendance_main_fragment_container, attendanceEnireclassFragment)
                    .commit();
        } else if (button == oneAtatimeBtn) {
            oneAtatimeBtn.setBackgroundColor(Color.WHITE);
            oneAtatimeBtn.setTextColor(Color.parseColor("#C62828"));
            entreClassBtm.setBackgroundColor(Color.parseColor("#C62828"));
            entreClassBtm.setTextColor(Color.WHITE);

            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in,
                            android.R.animator.fade_out)
                    .replace(R.id.activity_teacher_attendance_main_fragment_container, attendanceOneAtAtime)
                    .commit();
        }
        // Both tabs are disabled for 500 ms after each switch, so rapid taps cannot start another
        // replace within that window.
        entreClassBtm.setEnabled(false);
        oneAtatimeBtn.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                entreClassBtm.setEnabled(true);
                oneAtatimeBtn.setEnabled(true);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        // Only the two tab buttons register this listener, so the view is always one of them.
        setBtn((Button) v);
    }

    @Override
    public MutableLiveData<List<TeacherStudentTable>> getStudentsList() {
        // The fragments receive the same LiveData instance that this activity observes into
        // students.
        return viewModel.getCurrentStudentListMutable();
    }

    @Override
    public TeacherAttendanceSummary getAttendanceDetails() {
        return teacherAttendanceSummary;
    }

    @Override
    public void onClickedSubmitBtn() {
        if (didCompleteAttendace()) {
            int presentCount = 0;
            int absentCount = 0;
            int lateCount = 0;
            int leaveCount = 0;

            // After the completion check every status is one of the four values, so exactly one
            // counter rises per student. For example, present, present, late, leave gives 2, 0, 1,
            // 1 with a total of 4.
            for (final TeacherStudentTable student : students) {
                if (student.getAttendanceStatus().equals("present"))
                    presentCount += 1;
                else if (student.getAttendanceStatus().equals("absent"))
                    absentCount += 1;
                else if (student.getAttendanceStatus().equals("late"))
                    lateCount += 1;
                else if (student.getAttendanceStatus().equals("leave"))
                    leaveCount += 1;
            }

            final int total = (presentCount + absentCount + lateCount + leaveCount);
            // The dialog is shown through a transaction added to the back stack, so back pops it.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().addToBackStack(null);


            final int finalPresent = presentCount;
            final int finalAbsent = absentCount;
            final int finalLate = lateCount;
            final int finalLeave = leaveCount;

            submissionDialog = new TeacherAttendanceSubmissionDialog();

            submissionDialog.setCallback(new TeacherAttendanceSubmissionDialog.Callback() {
                @Override
                public TeacherAttendanceSummary getSummary() {
                    // Only the total and the four counts come from this screen. The remaining
                    // constructor fields are fixed values.
                    TeacherAttendanceSummary summary = new TeacherAttendanceSummary("null", "null", "null", "null",
                            "null", "null", "null", String.valueOf(total),
                            String.valueOf(finalPresent), String.valueOf(finalAbsent), String.valueOf(finalLate), String.valueOf(finalLeave),
                            "null", 0, 0, 0, "", "", "",
                            "", "");

                    return summary;
                }

                @Override
                public void submitConfirmed() {

                    // The result comes back through getAttendeCompletedLive or getAttendaceError,
                    // and both observers hide this overlay or leave the screen.
                    viewModel.performAttendance();
                    progressFrame.setVisibility(View.VISIBLE);
                }
            });
            submissionDialog.show(transaction, null);
        } else {
            // When marking is incomplete, only a long snackbar is shown and no dialog opens.
            final Snackbar snackbar = Snackbar.make(parent, "Please do Attendance for all students first", Snackbar.LENGTH_LONG);
            snackbar.setAction("DISMISS", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        }
    }

    @Override
    public String getSubName() {
        // Read from the intent on every call; it is null when no subject name was passed.
        return getIntent().getStringExtra(EXTRA_SUBJECT_NAME);
    }


}
