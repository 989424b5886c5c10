/*
 * Shows one month's attendance records for the logged-in student, optionally filtered by subject.
 * The starting intent gives the month bounds, number, name and year, and whether to list by
 * subject. In subject-wise mode, subjects for the user's program fill the spinner; otherwise the
 * spinner holds a single placeholder entry. Each spinner selection swaps the LiveData being
 * observed for the view model's query on the chosen subject code, and one shared observer pushes
 * the results into the list adapter.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AttendaceDetailAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.SubjectAdapterAttendance;
import com.cyreno.studentexpressinsoft.c_viewModels.ShowAttendanceDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/* This activity shows a subject spinner and the attendance list of a month */
public class ShowAttendanceDetailActivity extends BaseAuthenticatedActivity {
    private RecyclerView recyclerView;
    private AttendaceDetailAdapter attendaceDetailAdapter;
    /**
     * Holds the latest non-null list delivered by the observer.
     */
    private List<Attendence> attendencesList;
    /**
     * The query currently observed; it is kept so the observer can be detached when the spinner
     * selection changes.
     */
    private LiveData<List<Attendence>> attendanceLive;


    public static final String EXTRA_MONTH = "monthName";
    public static final String EXTRA_MONTH_START_MILLISECS = "month_start_milisecs";
    public static final String EXTRA_MONTH_END_MILISECS = "month_end_milisecs";
    public static final String EXTRA_MONTH_NUM = "month_num";
    public static final String EXTRA_YEAR = "year_extraa";
    public static final String EXTRA_SUBJECT_WISE = "EXTRA_SUBJECT_WISE";
    private Toolbar toolbar;
    private ShowAttendanceDetailViewModel viewModel;

    /**
     * Values for EXTRA_SUBJECT_WISE; since only SUBSECT_WISE is tested, any other value behaves
     * like NOT_SUBJECT_WISE.
     */
    public static final int NOT_SUBJECT_WISE = 0, SUBSECT_WISE = 1;

    private Spinner spinner;
    private SubjectAdapterAttendance spinneradapter;


    private Observer<List<Attendence>> attendanceObserver;


    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_attendance_detail);

        spinner = findViewById(R.id.activity_show_attendance_detail_spinner);
        recyclerView = findViewById(R.id.activity_show_attendance_detail_recycler_view);

        spinneradapter = new SubjectAdapterAttendance();
        spinner.setAdapter(spinneradapter);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        attendaceDetailAdapter = new AttendaceDetailAdapter();
        recyclerView.setAdapter(attendaceDetailAdapter);


        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAttendanceDetailActivity.super.onBackPressed();
            }
        });


        int isSubjectWise = getIntent().getIntExtra(EXTRA_SUBJECT_WISE, NOT_SUBJECT_WISE);

        viewModel = ViewModelProviders.of(this).get(ShowAttendanceDetailViewModel.class);


        if (isSubjectWise == SUBSECT_WISE) {
            // requestSubject is issued before observing getSubjects for the same program id; a
            // null or empty subject list leaves the spinner adapter untouched.
            viewModel.requestSubject(application.getAuth().getUser().getProgramId());
            viewModel.getSubjects(application.getAuth().getUser().getProgramId())
                    .observe(this, new Observer<List<Subject>>() {
                        @Override
                        public void onChanged(List<Subject> subjects) {
                            if (subjects != null && subjects.isEmpty() == false) {
                                spinneradapter.setSubjects(subjects);

                            }
                        }
                    });
        } else {
            // A single placeholder subject built from "0", "0" and "ALL" gives the spinner one
            // item, so a selection still happens and the attendance query runs.
            Subject subject = new Subject("0", "0", "ALL");
            List<Subject> subjects = new ArrayList<>();
            subjects.add(subject);
            spinneradapter.setSubjects(subjects);
        }


        String start = getIntent().getStringExtra(EXTRA_MONTH_START_MILLISECS);
        String end = getIntent().getStringExtra(EXTRA_MONTH_END_MILISECS);
        int monthNum = getIntent().getIntExtra(EXTRA_MONTH_NUM, 0);
        final String monthName = getIntent().getStringExtra(EXTRA_MONTH);
        int year = getIntent().getIntExtra(EXTRA_YEAR, 0);


        // One observer instance is reused for every query, so removeObserver below can find and
        // detach it.
        attendanceObserver = new Observer<List<Attendence>>() {
            @Override
            public void onChanged(List<Attendence> attendences) {
                if (attendences != null) {
                    attendencesList = attendences;
                    attendaceDetailAdapter.submitList(attendences);
                }
            }
        };


        // Any missing or empty month extra, or a month number of 0, ends setup here with no title,
        // no attendance request and no spinner listener, so the list stays empty.
        if (start == null || start.equals("") || end == null || end.equals("") || monthNum == 0 || monthName == null || monthName.equals(""))
            return;
        StringBuilder title = new StringBuilder("Attendance Detail (");
        title.append(monthName).append(")");

        getSupportActionBar().setTitle(title.toString());

        // Requests the month using the start and end bounds; the rows shown come from
        // getAttendends below, keyed by month number, year and subject code.
        viewModel.requestAttendance(start, end, monthNum, year);


        spinneradapter.changeAllColor(Color.WHITE);


        // A spinner reports its initial item through onItemSelected once it has data, so the first
        // query runs without any user input.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (attendanceLive != null) {

                    // Without detaching, results from the previous subject's query could keep
                    // replacing the list after a new subject is chosen.
                    attendanceLive.removeObserver(attendanceObserver);
                }
                // The subject at the selected position supplies the code that filters the records.
                attendanceLive = viewModel.getAttendends(application.getAuth().getUser(), monthNum, year, spinneradapter.getItem(i).getSubjectcode());

                attendanceLive.observe(ShowAttendanceDetailActivity.this, attendanceObserver);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
            }
        });

    }

}
