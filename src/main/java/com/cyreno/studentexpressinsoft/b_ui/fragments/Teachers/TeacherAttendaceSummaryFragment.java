/*
 * Shows one day's attendance summaries for a single program in a list and sends each tap to a
 * screen for taking or viewing attendance. The host sets the program id with setSelectedClassModel
 * and then the date with setDate. onCreateView reads both from the arguments, builds the adapter
 * and starts the view model. Three observers chain the data: the class list goes back into
 * ongettinListFromDb, the summaries go into addSummariesToAttendace, and the view model's mutable
 * summary list fills the adapter. Subject-wise summaries open TeacherSubjectsDialog, whose
 * onSelectedSubjects callback picks the activity. An OK result from a launched activity makes the
 * view model refresh through updateAssignemntSummaries.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeacherAtendaceViewActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeacherAttendaceMainActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAttendanceSummaryAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.TeacherSubjectsDialog;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAttendaceChooseSchoolFragmentViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.Calendar;
import java.util.List;

public class TeacherAttendaceSummaryFragment extends BaseFragment implements TeacherAttendanceSummaryAdapter.OnItemClickListener,TeacherSubjectsDialog.TeacherSubjectsCallBack {

    /**
     * Request code for every TeacherAttendaceMainActivity launch; onActivityResult does not
     * compare it and reacts to any RESULT_OK.
     */
    private static final int REQUEST_TAKE_ATTENDANCE = 1;
    private RecyclerView recyclerView;
    private TeacherAttendanceSummaryAdapter adapter;
    private TextView name;
    private TeacherAttendaceChooseSchoolFragmentViewModel viewModel;
    /**
     * setSelectedClassModel and setDate keep the program id and the date in the arguments, so
     * that a re-created fragment still has them.
     */
    private static final String ARG_PROGRAM_ID = "program id";
    /**
     * The value under this key is an int[] of {year, month, day} with a 1-based month, because
     * checkIsTodaysDate compares it with Calendar.MONTH + 1.
     */
    private static final String ARG_DATE = "date";
    /**
     * Copied out of the ARG_DATE array in onCreateView; these values also go to the view model.
     */
    private int year,month,day;
    /**
     * Set in onAttach by casting the host context, so any host activity must implement
     * TeacherAttendanceSummaryCallback.
     */
    private TeacherAttendanceSummaryCallback callback;
    private TeacherAttendanceSummaryCallback summaryCallback;
    private Observer<List<TeacherAttendanceSummary>> attendanceSummariesObserver;
    /**
     * Holds the most recently shown subject dialog, which onSelectedSubjects dismisses before it
     * starts an activity.
     */
    private TeacherSubjectsDialog teacherSubjectsDialog;

    /**
     * Replaces the whole arguments Bundle, so it must run before setDate. Otherwise getArguments()
     * is null there, or the date is wiped out.
     */
    public void setSelectedClassModel(TeacherClassModel selectedClassModel){
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PROGRAM_ID, selectedClassModel.getProgrammid());
        setArguments(arguments);
    }

    /**
     * Must be called after setSelectedClassModel and before onCreateView, because the adapter's
     * current-date flag and the view model are both set up from these values there.
     */
    public void setDate(int year,int month,int day){
        getArguments().putIntArray(ARG_DATE, new int[]{year, month, day});
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary_assignemt, container, false);
        // This is null when setDate was never called, and date[0] then throws a
        // NullPointerException.
        int[] date = getArguments().getIntArray(ARG_DATE);
        year = date[0];
        month = date[1];
        day = date[2];
        recyclerView =view.findViewById(R.id.fragment_summary_assignment_recyler_view);
        adapter = new TeacherAttendanceSummaryAdapter();
        // The flag is true only when the argument date equals the device's current date.
        adapter.setForCurrentDate(checkIsTodaysDate(year,month,day));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes. initilzeViewModel still runs again on every onCreateView.
        viewModel = ViewModelProviders.of(this).get(TeacherAttendaceChooseSchoolFragmentViewModel.class);
        viewModel.initilzeViewModel(getArguments().getString(ARG_PROGRAM_ID),year,month,day);

        attendanceSummariesObserver = new Observer<List<TeacherAttendanceSummary>>() {
            @Override
            public void onChanged(List<TeacherAttendanceSummary> attendanceSummaries) {
                // Null and empty lists are skipped, so the adapter keeps its previous rows instead
                // of being cleared.
                if (attendanceSummaries!= null && !attendanceSummaries.isEmpty()){
                    adapter.submitList(attendanceSummaries);
                }
            }
        };
        // The view model's class list is passed straight back to it; the fragment only relays it
        // between the two view-model steps.
        viewModel.getTeacherClassLive().observe(getViewLifecycleOwner(), new Observer<List<TeacherClass>>() {
            @Override
            public void onChanged(List<TeacherClass> teacherClasses) {
                if (teacherClasses!= null){
                    Log.e("got eacherClass",teacherClasses.size()+"////////////////////////////");
                    viewModel.ongettinListFromDb(teacherClasses);
                }
            }
        });

        viewModel.getTeacherAttendaceSummary().observe(getViewLifecycleOwner(), new Observer<List<TeacherAttendanceSummary>>() {
            @Override
            public void onChanged(List<TeacherAttendanceSummary> attendanceSummaries) {
                Log.e("getting Summary",attendanceSummaries+"");
                if (attendanceSummaries!= null ){
                    viewModel.addSummariesToAttendace(attendanceSummaries);
                }
            }
        });

        // Every observer here uses getViewLifecycleOwner, so each is removed when the view is
        // destroyed and re-registered when onCreateView runs again.
        viewModel.getTeacherAttendaceMutableLive().observe(getViewLifecycleOwner(),attendanceSummariesObserver);




        return view;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only TeacherAttendaceMainActivity is started for a result here, so an OK result means
        // attendance was just saved and the summaries are reloaded.
        if (resultCode ==Activity.RESULT_OK){
            if (viewModel != null){
               viewModel.updateAssignemntSummaries();

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the interface, which
        // declares no methods.
        callback = (TeacherAttendanceSummaryCallback)context;
    }

    @Override
    public void onItemClick(TeacherAttendanceSummary summary) {

        Log.e("Clicked",summary.getClassname()+"Todays "+checkIsTodaysDate(summary)+"subject wise"+summary.getSubjectwiseattendance()+"total "+summary.getTotal());
        if (checkIsTodaysDate(summary)){
            viewModel.setSelectedSummary(summary);
            // The flag is a String compared with "true". Any other value, such as "false", takes
            // the non-subject-wise path.
            if (summary.getSubjectwiseattendance().equals("true")){
                teacherSubjectsDialog = new TeacherSubjectsDialog();
                teacherSubjectsDialog.setCallBack(this);
                teacherSubjectsDialog.setProgramIdAndSem(summary.getProgramid(),summary.getSemId());
                // The transaction is added to the back stack, so Back closes the dialog instead of
                // leaving the screen.
                FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
                teacherSubjectsDialog.show(ft,null);
            }else {
                // The total arrives as a String; Integer.valueOf throws NumberFormatException if
                // it is not numeric.
                if (Integer.valueOf(summary.getTotal())>0){
                    Log.e("subjectwiseAttendance",summary.getSubjectwiseattendance());
                    viewModel.setSelectedSummary(summary);
                    if (summary.getSubjectwiseattendance().equals("true")) {
                        teacherSubjectsDialog = new TeacherSubjectsDialog();
                        teacherSubjectsDialog.setCallBack(this);
                        teacherSubjectsDialog.setProgramIdAndSem(summary.getProgramid(), summary.getSemId());
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
                        teacherSubjectsDialog.show(ft, null);
                    }else{
                        Intent intent = new Intent(getActivity(), TeacherAtendaceViewActivity.class);
                        intent.putExtra("TEACHER_ATTENDACNE_SUMMARY",summary);
                        intent.putExtra("EXTRA_SUBJECT_ID","0");
                        startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(getActivity(), TeacherAttendaceMainActivity.class);
                    intent.putExtra("EXTRA_ATTENCACE_SUMMARY",summary);
                    startActivityForResult(intent, REQUEST_TAKE_ATTENDANCE);
                }


            }
        } else {
            // For past dates, only summaries with recorded attendance open anything, so attendance
            // cannot be taken for another day from here.
            if (Integer.valueOf(summary.getTotal())>0){
                Log.e("subjectwiseAttendance",summary.getSubjectwiseattendance());
                viewModel.setSelectedSummary(summary);
                if (summary.getSubjectwiseattendance().equals("true")) {
                    teacherSubjectsDialog = new TeacherSubjectsDialog();
                    teacherSubjectsDialog.setCallBack(this);
                    teacherSubjectsDialog.setProgramIdAndSem(summary.getProgramid(), summary.getSemId());
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
                    teacherSubjectsDialog.show(ft, null);
                }else{
                    Intent intent = new Intent(getActivity(), TeacherAtendaceViewActivity.class);
                    intent.putExtra("TEACHER_ATTENDACNE_SUMMARY",summary);
                    // Unlike today's branch, which sends subject id "0", this sends the summary's
                    // own subject name and code.
                    intent.putExtra("EXTRASUBJect_name",summary.getSubject());
                    intent.putExtra("EXTRA_SUBJECT_ID",summary.getSubjectcode());
                    startActivity(intent);
                }

            }


        }

    }

    public interface TeacherAttendanceSummaryCallback{

    }

    /**
     * Compares against the device calendar with a 1-based month. On 5 March 2024 only (2024, 3, 5)
     * returns true. Calendar.DATE is the day of the month.
     */
    public boolean checkIsTodaysDate(int year,int month,int day){
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH)+1;
        int d = calendar.get(Calendar.DATE);

        if (y==year && m == month && d == day){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Same check as above, but it reads the year, month and day stored in the summary, so each row
     * is judged by its own date.
     */
    public boolean checkIsTodaysDate(TeacherAttendanceSummary summary){
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH)+1;
        int d = calendar.get(Calendar.DATE);

        if (y==summary.getYear() && m == summary.getMonth() && d == summary.getDay()){
            return true;
        }else {
            return false;
        }
    }

    /*
    this is override method of callback of selected subjects
    it called when the user selects the subject from subject dialog
     */
    @Override
    public void onSelectedSubjects(TeacherSubjects subjects) {

        // The view model looks the summary up by the chosen subject code. If it returns null
        // nothing happens and the dialog stays open.
        TeacherAttendanceSummary summary =viewModel.getSelectedSummary(subjects.getSubCode());
        if (summary !=null){
            // A matching subject code with a total of 0 or less opens attendance taking, and a
            // positive total opens the view screen. A different code opens attendance taking for
            // the chosen subject, carrying the returned summary.
            if (subjects.getSubCode().equals(summary.getSubjectcode())){
                if (Integer.valueOf(summary.getTotal())<=0){
                    teacherSubjectsDialog.dismiss();
                    Intent intent = new Intent(getActivity(), TeacherAttendaceMainActivity.class);
                    intent.putExtra("EXTRA_ATTENCACE_SUMMARY",summary);
                    intent.putExtra("EXTRASUBJect_name",subjects.getSubjectname());
                    intent.putExtra("EXTRA_SUBJECT_ID",subjects.getSubCode());
                    startActivityForResult(intent, REQUEST_TAKE_ATTENDANCE);
                }else {
                    Log.e("Got Summat",summary.getTotal()+" SUBcODE"+subjects.getSubCode());
                    Intent intent = new Intent(getActivity(), TeacherAtendaceViewActivity.class);
                    intent.putExtra("TEACHER_ATTENDACNE_SUMMARY",summary);
                    startActivity(intent);
                    teacherSubjectsDialog.dismiss();

                }
            }else{
                Log.e("expected",subjects.getSubCode()+"but got "+summary.getSubjectcode());
                teacherSubjectsDialog.dismiss();
                Intent intent = new Intent(getActivity(), TeacherAttendaceMainActivity.class);
                intent.putExtra("EXTRA_ATTENCACE_SUMMARY",summary);
                intent.putExtra("EXTRASUBJect_name",subjects.getSubjectname());
                intent.putExtra("EXTRA_SUBJECT_ID",subjects.getSubCode());
                startActivityForResult(intent, REQUEST_TAKE_ATTENDANCE);

            }

        }

    }


}
