/*
 * Lets a teacher pick one subject from a list loaded for a given program and semester, then
 * confirm the choice. The ids must be set through setProgramIdAndSem before the dialog is created,
 * because onCreateDialog passes them to the view model only once. The view model's live list of
 * subjects then fills the adapter and hides the progress bar. Tapping a row only records the
 * subject, and the confirm button hands the last recorded one to the TeacherSubjectsCallBack.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherSubjectsDialogAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherSubjectDialogViewModel;

import java.util.List;

public class TeacherSubjectsDialog extends BasedialogFragment implements View.OnClickListener, TeacherSubjectsDialogAdapter.OnItemClickLister {
    private AlertDialog dialog;
    private RecyclerView recyclerView;
    private Button confirmBtn;
    private TeacherSubjectsDialogAdapter adapter;
    private TeacherSubjectsCallBack callBack;
    private TeacherSubjectDialogViewModel viewModel;
    private ProgressBar progressBar;
    private String programId;
    private String semId;
    /**
     * Last row tapped, replaced on every tap; it stays null until the first tap, and until then
     * confirm does nothing.
     */
    private TeacherSubjects selectedSubject;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_teacher_subject_choose, null, false);
        recyclerView = view.findViewById(R.id.dialog_teacher_subject_recyler_view);
        confirmBtn = view.findViewById(R.id.dialog_teacher_subject_confirm_btn);
        progressBar = view.findViewById(R.id.dialog_teacher_subject_progress_bar);
        // The spinner shows until a non-empty list arrives.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TeacherSubjectsDialogAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter reports row taps back to onItemClick.
        adapter.setLister(this);

        confirmBtn.setOnClickListener(this);
        // Scoped to this fragment, so the view model and its loaded list are tied to this dialog's
        // lifetime rather than the host's.
        viewModel = ViewModelProviders.of(TeacherSubjectsDialog.this).get(TeacherSubjectDialogViewModel.class);
        Log.e("Inilixe Dialog","PROGERAM ID"+programId +"SemId" +semId);
        viewModel.inilizeViewModel(programId,semId);
        viewModel.getTeacherSubjectsLive().observe(TeacherSubjectsDialog.this, new Observer<List<TeacherSubjects>>() {
            @Override
            public void onChanged(List<TeacherSubjects> subjectsList) {
                // A null or empty list is ignored: the spinner keeps showing and the adapter keeps
                // whatever it already held.
                if (subjectsList != null && !subjectsList.isEmpty()) {
                    Log.e("Got Sub bbb","Sixe" +subjectsList.size());
                    for (TeacherSubjects teacherSubjects : subjectsList) {
                        Log.e("Got Subxt","Subnane" +teacherSubjects.getSubjectname());
                    }
                    progressBar.setVisibility(View.GONE);
                    adapter.submitList(subjectsList);
                }
            }
        });
        dialog = new AlertDialog.Builder(getActivity()).setView(view).show();
        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    public void setCallBack(TeacherSubjectsCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public void onClick(View view) {
        // Confirm does nothing until a row has been tapped and a callback set, and it does not
        // dismiss the dialog.
        if (view == confirmBtn) {
            if (selectedSubject != null) {
                if (callBack != null) {
                    callBack.onSelectedSubjects(selectedSubject);
                }
            }
        }
    }

    @Override
    public void onItemClick(TeacherSubjects subject) {
        selectedSubject = subject;
    }

    public interface TeacherSubjectsCallBack {
        void onSelectedSubjects(TeacherSubjects subject);
    }

    /**
     * Only values set before onCreateDialog reach the view model; a later call changes the fields
     * but does not reload the list.
     */
    public void setProgramIdAndSem(String programId, String semId) {
        this.programId =programId;
        this.semId =semId;
    }
}
