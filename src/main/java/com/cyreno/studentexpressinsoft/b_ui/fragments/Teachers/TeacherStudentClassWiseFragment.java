/*
 * Lists the classes of one program and opens a student-detail screen for the class that is tapped.
 * setSelectedClassModel stores the program id in the arguments. onCreateView reads it, initialises
 * the view model and observes its class list into the adapter. A tap starts
 * TeachersStudentDetailActivity with the tapped TeacherClass under the "extra class" key.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeachersStudentDetailActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherStudentProgramWiseClassAdapter;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeaherStudentClassWiseFragmentViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.List;

public class TeacherStudentClassWiseFragment extends BaseFragment implements TeacherStudentProgramWiseClassAdapter.OnClassClickListener {

    private RecyclerView recyclerView;
    private TeacherStudentProgramWiseClassAdapter adapter;
    private TeaherStudentClassWiseFragmentViewModel viewModel;
    /**
     * The program id that setSelectedClassModel keeps in the arguments, so that a re-created
     * fragment still has it.
     */
    private static final String ARG_PROGRAM_ID = "program id";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frament_assignment_class_wise,container,false);

        recyclerView = view.findViewById(R.id.fragment_classwise_assignment_recylerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new TeacherStudentProgramWiseClassAdapter();
        recyclerView.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this).get(TeaherStudentClassWiseFragmentViewModel.class);
        // getArguments() is null unless setSelectedClassModel ran first, and this line would then
        // throw a NullPointerException.
        viewModel.initilzeViewModel(getArguments().getString(ARG_PROGRAM_ID));

        // The observer is tied to the view's lifecycle, so it is removed in onDestroyView and
        // registered again each time the view is recreated.
        viewModel.getTeacherClassLive().observe(getViewLifecycleOwner(), new Observer<List<TeacherClass>>() {
            @Override
            public void onChanged(List<TeacherClass> teacherClasses) {
                Log.e("Geeting class ","teacjerclas "+teacherClasses);
                    // Only null is skipped; an empty list is still submitted and clears the rows.
                    if (teacherClasses !=null){
                    adapter.submitList(teacherClasses);

                }
            }
        });
        adapter.setClassClickListener(this);


        return view;
    }

    /**
     * Replaces the arguments with a fresh Bundle holding only the program id. Call it before the
     * fragment is added, because setArguments cannot be used once the state is saved.
     */
    public void setSelectedClassModel(TeacherClassModel selectedClassModel){
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PROGRAM_ID, selectedClassModel.getProgrammid());
        setArguments(arguments);
    }

    @Override
    public void onItemClick(TeacherClass teacherClass) {
        Intent intent = new Intent(getActivity(), TeachersStudentDetailActivity.class);
        // The class object travels as an Intent extra, so TeacherClass must be Parcelable or
        // Serializable for this putExtra overload to compile.
        intent.putExtra("extra class",teacherClass);
        getActivity().startActivity(intent);
    }
}
