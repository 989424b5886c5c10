/*
 * Shows the current user's subjects as a two-column grid, with a progress overlay until data or an
 * error arrives. Subjects from the view model are sent back into it as a separate UI list, and
 * only that second LiveData fills the adapter. Tapping a subject opens
 * StudentAssingnmentSubjectsActivity with the subject's code and name. Errors either end the
 * session and return to login or show a single dismissable snackbar for fetch failures.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentAssingnmentSubjectsActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.SubjectAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.AssignmentSubjectsViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class FragmentAssignmentSubjects extends AssignmentBaseFragment implements SubjectAdapter.OnItemClickListener {

    private AssignmentSubjectsViewModel viewModel;
    private RecyclerView recyclerView;
    private SubjectAdapter subjectAdapter;
    private FrameLayout progressFrame;

    private View parent;

    private Snackbar Errorsnackbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_list_subject, container, false);
        recyclerView = view.findViewById(R.id.fragement_assignment_list_subject_recyler_view);
        progressFrame = view.findViewById(R.id.fragement_assignment_list_subject_progress);
        // Separate anchor for the error snackbar, inside the inflated layout.
        parent = view.findViewById(R.id.fragement_assignment_list_subject_parent);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(subjectAdapter);
        // Shown until a non-empty list or any error arrives; an empty list leaves it up.
        progressFrame.setVisibility(View.VISIBLE);
        // Set before the subject LiveData are observed below.
        viewModel.setSelectedUser(baseCallback.getCurrentUser());

        viewModel.getSubjects().observe(getViewLifecycleOwner(), new Observer<List<Subject>>() {
            @Override
            public void onChanged(List<Subject> subjects) {
                // Null or empty results are skipped, so the UI list keeps its last non-empty
                // value.
                if (subjects == null || subjects.isEmpty()) return;
                progressFrame.setVisibility(View.GONE);
                // Forwards the raw subjects into the UI list, whose observer below does the actual
                // adapter update.
                viewModel.setSubjectUIList(subjects);
            }
        });

        viewModel.getSubjectUIList().observe(getViewLifecycleOwner(), new Observer<List<Subject>>() {
            @Override
            public void onChanged(List<Subject> subjects) {
                // Same guard as above: an empty UI list never clears the grid.
                if (subjects == null || subjects.isEmpty())
                    return;
                progressFrame.setVisibility(View.GONE);
                subjectAdapter.submitList(subjects);
            }
        });

        viewModel.getErrotsLive().observe(getViewLifecycleOwner(), new Observer<Error>() {
            // Shared between branches: it blocks a second fetch-error snackbar, and once the
            // expiry dialog sets it, fetch errors show nothing.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null) {
                    // Any non-null error hides the spinner, whatever its id.
                    progressFrame.setVisibility(View.GONE);
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                        Log.e("Token", "expired");
                        // Dismissing the dialog finishes the host activity, logs out and opens
                        // LoginActivity.
                        UiTools.showAlertDialog(getActivity(), "EXPRIRED", error.getErrorMessage(), "Login")
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        getActivity().finish();
                                        application.getAuth().loggout();
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                        isShown = true;
                    } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        // A nullified error dismisses an open snackbar and resets the flag; with
                        // none open it does nothing.
                        if (error.isNullified()) {
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        } else {
                            if (!isShown) {
                                // Indefinite, so it stays until its DISMISS action or a later
                                // nullified error.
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

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment-scoped view model and the adapter are made on attach, so onCreateView can
        // wire them.
        viewModel = ViewModelProviders.of(this).get(AssignmentSubjectsViewModel.class);
        subjectAdapter = new SubjectAdapter();
        subjectAdapter.setListener(this);
    }


    @Override
    public void onItemClick(Subject subject) {
        Intent intent = new Intent(getActivity(), StudentAssingnmentSubjectsActivity.class);
        // Passes getSubjectcode() and getSubject() under these keys; the target activity receives
        // exactly these names.
        intent.putExtra("subject_code", subject.getSubjectcode());
        intent.putExtra("subject_name", subject.getSubject());
        startActivity(intent);
    }
}
