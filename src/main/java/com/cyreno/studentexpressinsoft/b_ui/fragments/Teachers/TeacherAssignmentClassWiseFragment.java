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
 * Lists the assignments of one class for one date. setSelectedClassModel and setDate must both be
 * called before onCreateView.
 */
public class TeacherAssignmentClassWiseFragment extends BaseFragment implements TeacherAssignmentAdapter.onItemClickListner {

    private TeacherClassModel selectedClassModel;
    private TeacherAssignmentClasswiseFragmentViewModel viewModel;
    private int year;
    private int month;
    private int day;

    public void setSelectedClassModel(TeacherClassModel selectedClassModel){
        this.selectedClassModel = selectedClassModel;
    }

    /**
     * The values are stored as given and passed on unchanged to the view model.
     */
    public void setDate(int year,int month, int day){
        this.year = year; this.month = month; this.day = day;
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

        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // the fragment.
        viewModel = ViewModelProviders.of(this).get(TeacherAssignmentClasswiseFragmentViewModel.class);

        // Needs selectedClassModel to be non-null at this point. Its program id and the stored
        // date choose which assignments load.
        viewModel.initilzeViewModel(selectedClassModel.getProgrammid(),year,month,day);

        viewModel.getTeacherAssignmentLive().observe(getViewLifecycleOwner(), new Observer<List<TeacherAssignment>>() {
            @Override
            public void onChanged(List<TeacherAssignment> teacherAssignments) {
                // A null result is ignored, so the previous list stays shown.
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
        Intent intent = new Intent(getActivity(), ShowTeachersAssignmentDetail.class);
        // The detail screen reads the id under this extra key, so both sides must use the same
        // string.
        intent.putExtra("EXTRA_TEACHER_ASSIGNMENT_ID",assignment.getAssignmentid());
        startActivity(intent);
    }
}
