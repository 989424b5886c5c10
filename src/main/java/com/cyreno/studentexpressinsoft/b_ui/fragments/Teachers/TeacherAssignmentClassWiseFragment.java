/*
 * Shows one class's assignments for a date in a RecyclerView. They are loaded through a view model
 * that takes the stored program id and date, and tapping an assignment opens a detail screen.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowTeachersAssignmentDetail;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAssignmentAdapter;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAssignmentClasswiseFragmentViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.List;

/**
 * Lists the assignments of one class for one date. setSelectedClassModel and then setDate must
 * both be called before onCreateView; they keep the program id and the date in the arguments, so
 * that a re-created fragment still has them.
 */
public class TeacherAssignmentClassWiseFragment extends BaseFragment implements TeacherAssignmentAdapter.onItemClickListner {

    /**
     * Bundle keys: the setters write them and onCreateView reads them back.
     */
    private static final String ARG_PROGRAM_ID = "program id";
    private static final String ARG_DATE = "date";
    private TeacherAssignmentClasswiseFragmentViewModel viewModel;

    /**
     * Replaces the fragment's arguments with a fresh Bundle, so a date set earlier is lost; this
     * is why setDate must come after it.
     */
    public void setSelectedClassModel(TeacherClassModel selectedClassModel){
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PROGRAM_ID, selectedClassModel.getProgrammid());
        setArguments(arguments);
    }

    /**
     * Writes into the Bundle made by setSelectedClassModel. Without that Bundle, getArguments
     * returns null and this line throws NullPointerException. The array keeps year, month and day
     * at indices 0, 1 and 2.
     */
    public void setDate(int year,int month, int day){
        getArguments().putIntArray(ARG_DATE, new int[]{year, month, day});
    }


    private RecyclerView recyclerView;
    private TeacherAssignmentAdapter assignmentAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_assignment_class_wise,container,false);

        recyclerView = view.findViewById(R.id.fragment_classwise_assignment_recylerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        assignmentAdapter = new TeacherAssignmentAdapter();
        recyclerView.setAdapter(assignmentAdapter);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so a re-created view
        // gets the same instance back.
        viewModel = ViewModelProviders.of(this).get(TeacherAssignmentClasswiseFragmentViewModel.class);

        // The program id and the stored date choose which assignments load.
        int[] date = getArguments().getIntArray(ARG_DATE);
        // If setDate was never called, getIntArray returns null and indexing it throws. This runs
        // on every view creation, passing the same stored values each time.
        viewModel.initilzeViewModel(getArguments().getString(ARG_PROGRAM_ID),date[0],date[1],date[2]);

        // Observed with the view's lifecycle, so updates stop once the view is destroyed; a null
        // list leaves the rows as they were.
        viewModel.getTeacherAssignmentLive().observe(getViewLifecycleOwner(), new Observer<List<TeacherAssignment>>() {
            @Override
            public void onChanged(List<TeacherAssignment> teacherAssignments) {
                if (teacherAssignments != null){
                    assignmentAdapter.submitList(teacherAssignments);
                }
            }
        });

        assignmentAdapter.setOnItemClickListner(this);
        return view;
    }

    @Override
    public void onItemClick(TeacherAssignment assignment) {
        // Only the assignment id travels to the detail screen, under the string key
        // EXTRA_TEACHER_ASSIGNMENT_ID.
        Intent intent = new Intent(getActivity(), ShowTeachersAssignmentDetail.class);
        intent.putExtra("EXTRA_TEACHER_ASSIGNMENT_ID",assignment.getAssignmentid());
        startActivity(intent);
    }
}
