/*
 * Shows a whole class on one scrollable list for taking attendance. Above the list are the
 * section, semester, date and an optional subject, plus a search box, an all-present button and a
 * submit button. The host callback supplies the header details and a LiveData of students. Each
 * non-null emission replaces the students field, which the search, the all-present button, the
 * completion check and the percentage task all read. Status changes reported by the list adapter
 * start a background count, and its result is written to the percentage view. Submitting is passed
 * back to the host.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAttendanceEntireClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttendanceEnireclassFragment extends AttendanceTeacherBasefragment
        implements TeacherAttendanceEntireClassAdapter.Callback,View.OnClickListener {

    private Button allPresentBtn;
    private TextView attendancePercentView;
    private TextView date;
    private TextView sec;
    private TextView semester;
    private TextView subjectTextView;
    private RecyclerView recyclerView;
    private SearchView studentSearch;
    private Button submitBtn;
    private CardView summaryCard;

    private TeacherAttendanceEntireClassAdapter adapter;
    List<TeacherStudentTable> students;

    /**
     * Holds the most recent status-count task, so that a newer change can cancel it before
     * starting another.
     */
    private AsyncTask<Void, Void, Void> attendaceChangedAsync;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_attendance_entire_class, container, false);
        recyclerView = view.findViewById(R.id.fragment_attendance_entire_class_recyler_view);
        sec = view.findViewById(R.id.fragment_attendance_entire_class_sec_text_view);
        semester = view.findViewById(R.id.fragment_attendance_entire_class_semester_text_view);
        date = view.findViewById(R.id.fragment_attendance_entire_class_date_text_view);
        attendancePercentView = view.findViewById(R.id.fragment_attendance_entire_class_attendance_percentage_view);
        allPresentBtn = view.findViewById(R.id.fragment_attendance_entire_class_all_present_check_box);
        studentSearch = view.findViewById(R.id.fragment_attendance_entire_class_search_view);
        summaryCard = view.findViewById(R.id.adapter_attendance_entire_class_summary_card);
        submitBtn = view.findViewById(R.id.fragment_attendance_entire_class_submit_btn);
        subjectTextView = view.findViewById(R.id.fragment_attendance_entire_class_subject_text_view);


        // callack is used here without a check, so setCallack must be called before the view is
        // created. A null or empty subject name hides the label altogether.
        if (callack.getSubName() == null || callack.getSubName().equals("")) {
            subjectTextView.setVisibility(View.GONE);
        } else {
            subjectTextView.setVisibility(View.VISIBLE);
            String subName = "Subject : "+callack.getSubName();
            subjectTextView.setText(subName);
        }


        submitBtn.setOnClickListener(this);

        allPresentBtn.setOnClickListener(this);

        TeacherAttendanceSummary details = callack.getAttendanceDetails();

        // A null section or semester name shows as the word null, because string concatenation
        // turns null into that text.
        String seText = "Sec : "+details.getSectionName();
        String semText = "Semester : "+details.getSemesterName();
        String dateText = "Date : "+getDate(details.getYear(),details.getMonth(),details.getDay());

        sec.setText(seText);
        semester.setText(semText);
        date.setText(dateText);




        // Starts as an empty list so that search and the buttons work before data arrives. After
        // that it is the very list object the LiveData emitted, not a copy, so status changes made
        // here are made on that list.
        students = new ArrayList<>();


        studentSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Log.e("seacrched clClicked"," closed true");
                // Closing the search resubmits the whole students list, which is not capped at 100
                // as the first load is. Returning false keeps SearchView's own close handling,
                // which clears the query and collapses the box.
                summaryCard.setVisibility(View.VISIBLE);
                adapter.submitList(students);
                return false;
            }
        });
        studentSearch.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("seacrched Clicked","true");
                // Opening the search hides the summary card until onClose shows it again.
                summaryCard.setVisibility(View.GONE);
            }
        });

        studentSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A blank query returns without touching the list, so deleting the text back to
                // empty keeps the last filtered result on screen until the search is closed.
                if (newText == null || newText.trim().length() < 1)
                    return false;

                List<TeacherStudentTable> searchedStudents = searchStudent(newText);

                // With no matches the adapter keeps whatever it showed before; for example, typing
                // a name that matches nobody leaves the previous matches visible.
                if (!searchedStudents.isEmpty()) {
                    adapter.submitList(searchedStudents);
                }
                return false;
            }

            // matches the query against user name or roll number, case-insensitively
            private List<TeacherStudentTable> searchStudent(String newText) {
                List<TeacherStudentTable> searchedStudent = new ArrayList<>();
                if (callack != null) {

                    for (TeacherStudentTable student : students) {
                        // A student missing either a name or a roll number never matches, even if
                        // the other field would.
                        if (student.getUserName() == null || student.getRollno() == null)
                            continue;
                        if (student.getUserName().toLowerCase().contains(newText.toLowerCase()) ||
                                student.getRollno().toLowerCase().contains(newText.toLowerCase()))
                            searchedStudent.add(student);
                    }
                }
                return searchedStudent;
            }
        });


        adapter = new TeacherAttendanceEntireClassAdapter();
        adapter.setCallback(this);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(adapter);

        callack.getStudentsList().observe(getViewLifecycleOwner(), new Observer<List<TeacherStudentTable>>() {
            @Override
            public void onChanged(List<TeacherStudentTable> teacherStudentTables) {
                Log.e("Getting StudentList", "in EtireClass Fragment");
                if (teacherStudentTables != null){
                    students = teacherStudentTables;
                    // only the first 100 students are shown initially
                 if (teacherStudentTables.size() > 100){
                    // subList returns a view backed by the same list, so the first 100 rows shown
                    // are the same objects that the buttons and counts use.
                    adapter.submitList(teacherStudentTables.subList(0,100));
                }else
                    adapter.submitList(teacherStudentTables);

                    // Forces every bound row to redraw, even where the submitted list holds the
                    // same objects as before.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    /**
     * Month is 1 to 12. For example, year 2020, month 1 and day 5 give "2020/1/5".
     */
    public String getDate(int year,int month,int day){
        return year+"/"+month+"/"+day;
    }

    @Override
    public void onChangedFrmPresentStatus() {

    }

    @Override
    public void attendanceStatusChanged() {
        // cancel(false) does not interrupt a count already running, but a cancelled AsyncTask
        // skips onPostExecute. Only the newest task writes the percentage, so a burst of taps ends
        // with the figure for the last state.
        if (attendaceChangedAsync !=null)
        {
            attendaceChangedAsync.cancel(false);
        }

        attendaceChangedAsync = new AttendanceStatusChangeAsynTask().execute();
    }

    /**
     * True only when every student has one of present, absent, late or leave; the loop stops at
     * the first student that has none. An empty list returns true, and a value such as Present
     * counts as unmarked because equals is case-sensitive.
     */
    public boolean didCompleteAttendace(){
        boolean didCompleted = true;

        for (TeacherStudentTable student:students){
            if (student.getAttendanceStatus() !=null && (student.getAttendanceStatus().equals("present") || student.getAttendanceStatus().equals("absent")
                    || student.getAttendanceStatus().equals("late") || student.getAttendanceStatus().equals("leave")))
            {
               continue;
            }else {didCompleted = false;break;}
        }

        return didCompleted;
    }

    @Override
    public void onClick(View v) {
        // Marks every student in the full list, including any beyond the first 100 rows shown,
        // then redraws the rows.
        if (v == allPresentBtn){
            for (TeacherStudentTable student:students)
                student.setAttendanceStatus("present");
            adapter.notifyDataSetChanged();

        }else if (v == submitBtn){
            // Submit goes straight to the host; this fragment does not call didCompleteAttendace
            // itself.
            if (callack != null)
                callack.onClickedSubmitBtn();
        }
    }

    private class AttendanceStatusChangeAsynTask extends AsyncTask<Void,Void,Void>{

        /**
         * Counts students with any of the four statuses, then turns that count into a share of the
         * class, so it measures how many are marked rather than how many are present.
         */
        float attendancePer = 0;
        @Override
        protected Void doInBackground(Void... voids) {

            for (TeacherStudentTable student:students){
                if (student.getAttendanceStatus() !=null && (student.getAttendanceStatus().equals("present") || student.getAttendanceStatus().equals("absent")
                        || student.getAttendanceStatus().equals("late") || student.getAttendanceStatus().equals("leave")))
                    attendancePer++;
            }

            // Float division: 24 of 30 marked gives 24 / 30 * 100 = 80, shown as 80%. With no
            // students this is 0 / 0, which is NaN, and Math.round(NaN) is 0, so the view shows
            // 0%.
            attendancePer = (attendancePer/students.size()) * 100;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, which is why the view is updated here and not
            // in doInBackground.
            String percent = "Attendance : "+Math.round(attendancePer) +"%";
            attendancePercentView.setText(percent);
        }
    }
}
