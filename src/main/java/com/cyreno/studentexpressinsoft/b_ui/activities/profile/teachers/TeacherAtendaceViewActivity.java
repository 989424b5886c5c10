/*
 * Shows the per-student attendance records for one class session, described by a
 * TeacherAttendanceSummary passed in the intent. onExpressCreate reads that summary and asks the
 * view model for the matching records. Each non-null list goes to the adapter and is also kept in
 * teacherAttendances, so the search box can filter that copy and put it back on close. A summary
 * card shows section, semester, date, subject and teacher, and it is hidden while the search is
 * open. On session expiry, view model errors send the user to login; on fetch failures they show
 * one indefinite snackbar at a time.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAttendanceViewAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAttendanceViewViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class TeacherAtendaceViewActivity extends BaseAuthenticatedActivity implements TeacherAttendanceViewAdapter.Callback {

    /**
     * Intent key under which the caller must put a Parcelable TeacherAttendanceSummary; if it is
     * missing the activity backs out at once.
     */
    public static final String EXTRA_TEACHER_ATTENDANCE_SUMMARY = "TEACHER_ATTENDACNE_SUMMARY";


    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private TeacherAttendanceViewAdapter adapter;
    private TeacherAttendanceViewViewModel viewViewModel;
    private TextView sec, semester, date, attendanceBy;
    private SearchView studentSearch;
    /**
     * The full, unfiltered list from the last non-null emission. Search filters this list and
     * closing the search restores it.
     */
    private List<TeacherAttendance> teacherAttendances;
    private CardView summaryCard;
    private View parent;
    /**
     * Kept in a field so that a later nullified fetch error can dismiss the snackbar that is
     * already showing.
     */
    private Snackbar Errorsnackbar;
    private TextView subjectTextView;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_teachers_attendanc_view);

        recyclerView = findViewById(R.id.fragment_attendance_view_class_recyler_view);
        sec = findViewById(R.id.fragment_attendance_view_class_sec_text_view);
        semester = findViewById(R.id.fragment_attendance_view_class_semester_text_view);
        date = findViewById(R.id.fragment_attendance_view_class_date_text_view);
        attendanceBy = findViewById(R.id.fragment_attendance_view_class_attendance_percentage_view);
        parent = findViewById(R.id.activity_teacher_attendac_view_parent);
        studentSearch = findViewById(R.id.fragment_attendance_view_class_search_view);
        summaryCard = findViewById(R.id.adapter_attendance_view_class_summary_card);
        subjectTextView = findViewById(R.id.fragment_attendance_view_class_subject_text_view);


        adapter = new TeacherAttendanceViewAdapter();
        adapter.setCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow runs the superclass back handling directly.
                TeacherAtendaceViewActivity.super.onBackPressed();
            }
        });

        getSupportActionBar().setTitle("Attendance Detail");


        // The summary identifies the session. Its date parts, program, semester, section, subject
        // code and class name are the lookup keys passed at the view model call below.
        TeacherAttendanceSummary teacherAttendanceSummary = getIntent().getParcelableExtra(EXTRA_TEACHER_ATTENDANCE_SUMMARY);

        if (teacherAttendanceSummary != null) {
            Log.e("{}{}{click}", teacherAttendanceSummary.getTeachername() + "== TeacherName");

            // Starts empty rather than null, so searching or closing the search before data
            // arrives works on an empty list.
            teacherAttendances = new ArrayList<>();


            viewViewModel = ViewModelProviders.of(this).get(TeacherAttendanceViewViewModel.class);
            // The returned LiveData is observed for the activity's lifetime. Each emission
            // replaces both the stored list and the adapter contents.
            viewViewModel.teacherAttendances(
                    teacherAttendanceSummary.getYear(),
                    teacherAttendanceSummary.getMonth(),
                    teacherAttendanceSummary.getDay(),
                    teacherAttendanceSummary.getProgramid(),
                    teacherAttendanceSummary.getSemId(),
                    teacherAttendanceSummary.getSecId(),
                    teacherAttendanceSummary.getSubjectcode(),
                    teacherAttendanceSummary.getClassname()
            ).observe(this, new Observer<List<TeacherAttendance>>() {
                @Override
                public void onChanged(List<TeacherAttendance> attendances) {
                    Log.e("Got Attendace{}", attendances + "");

                    // Null emissions are ignored, so the previous list stays on screen.
                    if (attendances != null) {
                        Log.e("Got Attendace{}", attendances.size() + "");
                        TeacherAtendaceViewActivity.this.teacherAttendances = attendances;
                        adapter.submitList(attendances);
                    }

                }
            });

            String secTEXT = "Sec : " + teacherAttendanceSummary.getSectionName();
            String semesterText = "Semester : " + teacherAttendanceSummary.getSemesterName();
            // Built through getDate, so the parts are not zero-padded.
            String dateText = "Date : " + getDate(teacherAttendanceSummary.getYear(), teacherAttendanceSummary.getMonth(), teacherAttendanceSummary.getDay());
            // Name and code are joined with no separator, for example subject "Math" and code
            // "101" give "Subject Math101".
            String subjectText = "Subject " + teacherAttendanceSummary.getSubject() + teacherAttendanceSummary.getSubjectcode();
            String attendaceByText = "Teacher : " + teacherAttendanceSummary.getTeachername();


            sec.setText(secTEXT);
            semester.setText(semesterText);
            date.setText(dateText);
            attendanceBy.setText(attendaceByText);
            subjectTextView.setText(subjectText);

            // The subject line is hidden only when the code is exactly the string "0"; a null code
            // leaves it visible.
            if ("0".equals(teacherAttendanceSummary.getSubjectcode())) {
                subjectTextView.setVisibility(View.GONE);
            }


            /*studnet serach close */
            studentSearch.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    Log.e("seacrched clClicked", " closed true");
                    // Closing the search shows the card again and resubmits the full list.
                    // Returning false lets SearchView carry out its own close behaviour.
                    summaryCard.setVisibility(View.VISIBLE);
                    adapter.submitList(teacherAttendances);
                    return false;
                }
            });


            studentSearch.setOnSearchClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e("seacrched Clicked", "true");
                    // Expanding the search hides the summary card; it comes back only in the close
                    // listener.
                    summaryCard.setVisibility(View.GONE);
                }
            });
            studentSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submit is left to SearchView; filtering happens as the text changes.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Blank or whitespace-only text changes nothing, so clearing the query does
                    // not restore the full list; only closing does. A search with no matches is
                    // not submitted either, so the previous results stay visible.
                    if (newText != null && newText.trim().length() >= 1) {
                        List<TeacherAttendance> searchedList = searchStudent(newText);
                        if (!searchedList.isEmpty()) {
                            adapter.submitList(searchedList);
                        }
                    }

                    return false;
                }

                // Case-insensitive substring match on student name or roll number, using the
                // untrimmed query. For example, "ra" matches the name "Sara" and the roll "RA12".
                // Entries with a null name or roll are skipped.
                private List<TeacherAttendance> searchStudent(String data) {
                    List<TeacherAttendance> attendances = new ArrayList<>();
                    for (TeacherAttendance student : teacherAttendances) {
                        if (student.getStudentName() != null && student.getRollno() != null) {
                            if (student.getStudentName().toLowerCase().contains(data.toLowerCase()) ||
                                    student.getRollno().toLowerCase().contains(data.toLowerCase())) {
                                attendances.add(student);
                            }
                        }

                    }
                    return attendances;
                }
            });


            //// VIEWMODEL OBSERVER
            viewViewModel.getErrorMutableLiveData().observe(this, new Observer<Error>() {
                // Per-observer flag that stops fetch-error snackbars from stacking. It is cleared
                // when the snackbar is dismissed by its action or by a nullified error.
                boolean isShown = false;

                @Override
                public void onChanged(Error error) {

                    if (error != null) {

                        if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                            Log.e("Token", "expired");

                            // The dialog's dismiss listener does the logout, so login follows
                            // whichever way the dialog is closed.
                            UiTools.showAlertDialog(TeacherAtendaceViewActivity.this, "EXPRIRED", error.getErrorMessage(), "Login")
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                    // On dismissal the activity finishes and the session is logged
                                    // out. The NEW_TASK, CLEAR_TASK and CLEAR_TOP flags then make the
                                    // login screen start a fresh task, so no authenticated screen stays
                                    // reachable with back.
                                    TeacherAtendaceViewActivity.this.finish();
                                    viewViewModel.loggOut();
                                    Intent intent = new Intent(TeacherAtendaceViewActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    TeacherAtendaceViewActivity.this.startActivity(intent);
                                }
                            });

                            isShown = true;
                        } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {

                            // A nullified fetch error means the problem has cleared. Only then is
                            // a visible snackbar dismissed.
                            if (error.isNullified()) {
                                if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                    Errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            } else {
                                if (!isShown) {
                                    // LENGTH_INDEFINITE keeps the message until the DISMISS action
                                    // is tapped or a nullified error arrives.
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

                }
            });


        } else {
            // Without a summary there is nothing to query, so the screen backs out right away.
            onBackPressed();
        }
    }

    /**
     * Plain int concatenation with no padding: year 2020, month 4 and day 9 give "2020/4/9".
     */
    public String getDate(int year, int month, int day) {
        return year + "/" + month + "/" + day;
    }
}
