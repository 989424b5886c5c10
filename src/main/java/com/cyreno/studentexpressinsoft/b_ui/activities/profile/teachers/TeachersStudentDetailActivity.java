/*
 * Lists the students of one class a teacher teaches and lets them be filtered by name or roll
 * number. The class arrives as a parcelable under EXTRA_CLASS, and the view model is initialised
 * with it. Two LiveData streams are then observed. Each student list is stored back in the view
 * model as the unfiltered copy that search and search-close work from. Errors either end the
 * session through a dialog that leads to LoginActivity, or show a snackbar with a retry that asks
 * the view model to fetch again; the new list then comes back through the first observer.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherStudentDetailAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherStudentDetailViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class TeachersStudentDetailActivity extends BaseAuthenticatedActivity {
    /**
     * Intent key for the TeacherClass; without it the screen closes as soon as it opens.
     */
    public static final String EXTRA_CLASS = "extra class";
    private RecyclerView recyclerView;
    private Toolbar toolbar;

    private FrameLayout progressFrame;
    private View parent;
    private TeacherStudentDetailViewModel viewModel;
    private TeacherStudentDetailAdapter adapter;
    private SearchView searchView;
    /**
     * Kept in a field so a later nullified error, or the retry button, can dismiss the snackbar
     * that is already showing.
     */
    private com.google.android.material.snackbar.Snackbar Errorsnackbar;


    @Override
    public void onExpressCreate(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_teacher_student_details);

        recyclerView = findViewById(R.id.activity_teacher_student_details);

        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);

        progressFrame = findViewById(R.id.activity_teacher_student_details_frame_layout);
        parent = findViewById(R.id.activity_teacher_student_details_parent);

        searchView = findViewById(R.id.activity_teacher_student_details_search_view);


        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The title is left blank until the class has been read, then replaced below.
        getSupportActionBar().setTitle("");
        // The progress frame is hidden only when a non-empty list arrives, so an empty class
        // leaves it visible.
        progressFrame.setVisibility(View.VISIBLE);


        final TeacherClass teacherClass = getIntent().getParcelableExtra(EXTRA_CLASS);
        // Going back and returning stops everything below from running with a null class.
        if (teacherClass == null) {
            onBackPressed();
            return;
        }

        // For example, class "BCA", semester 3 and section "A" give the title "BCA Sem :3 A".
        String title = teacherClass.getClassName() + " Sem :" + teacherClass.getSemester() + " " + teacherClass.getSec();
        getSupportActionBar().setTitle(title);

        viewModel = ViewModelProviders.of(this).get(TeacherStudentDetailViewModel.class);
        // The view model gets the class before any observer is attached, so the first emission
        // already belongs to this class.
        viewModel.initilizeViewModel(teacherClass);
        adapter = new TeacherStudentDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        viewModel.getStudentTableMutableLiveData().observe(this, new Observer<List<TeacherStudentTable>>() {
            @Override
            public void onChanged(List<TeacherStudentTable> studentTables) {
                if (studentTables != null) {
                    if (!studentTables.isEmpty()) {
                        progressFrame.setVisibility(View.GONE);
                    }
                    Log.i("### Total Students", "" + studentTables.size());
                    // The full list is stored in the view model because the adapter may be showing
                    // a filtered subset; search and close both read this copy.
                    viewModel.setTeacherStudentTables(studentTables);
                    adapter.submitList(studentTables);
                }
            }
        });

        viewModel.getErrorMutableLiveData().observe(this, new Observer<Error>() {
            // Belongs to this observer and prevents stacking a second snackbar when the same fetch
            // error arrives again; it is reset whenever the snackbar is dismissed here.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null) {
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                        Log.e("Token", "expired");
                        // The logout happens only when the dialog is dismissed, so the user sees
                        // the expiry message first.
                        UiTools.showAlertDialog(TeachersStudentDetailActivity.this,
                                "EXPRIRED", error.getErrorMessage(), "Login")
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                        application.getAuth().loggout();
                                        Intent intent = new Intent(TeachersStudentDetailActivity.this, LoginActivity.class);
                                        // NEW_TASK together with CLEAR_TASK empties the current
                                        // task, so Back from the login screen cannot return to
                                        // this authenticated screen.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    }
                                });
                        isShown = true;
                    } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        // A nullified fetch error means the failure is over, so any visible error
                        // snackbar is removed.
                        if (error.isNullified()) {
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        } else {
                            if (!isShown) {
                                // LENGTH_INDEFINITE keeps the message up until a retry or a
                                // nullified error dismisses it.
                                Errorsnackbar = com.google.android.material.snackbar.Snackbar.make(parent, error.getErrorMessage(), com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE);
                                Errorsnackbar.setAction(" RETRY ", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        viewModel.retryStudentList(teacherClass);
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


        // Closing the search restores the full stored list, or an empty one if nothing has loaded
        // yet; returning false keeps SearchView's default close behaviour.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (viewModel.getTeacherStudentTables() != null) {
                    adapter.submitList(viewModel.getTeacherStudentTables());
                } else {
                    adapter.submitList(new ArrayList<TeacherStudentTable>());
                }
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra because filtering already happens on every text
                // change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Blank or whitespace-only text changes nothing, so clearing the query does not
                // restore the full list; only closing the search view does.
                if (newText != null && newText.trim().length() >= 1) {
                    List<TeacherStudentTable> tempList = searchStudent(newText);
                    // When nothing matches, the adapter keeps the list it was already showing.
                    if (!tempList.isEmpty()) {
                        adapter.submitList(tempList);
                    }
                }
                return false;
            }

            // Matches a name case-insensitively and a roll number case-sensitively, using the
            // untrimmed query; students with a null name or roll number are skipped. For example,
            // "ra" matches the name "Rahul" but not the roll "RA12".
            private List<TeacherStudentTable> searchStudent(String query) {
                List<TeacherStudentTable> resutls = new ArrayList<>();
                // the student list may not be loaded yet
                if (viewModel.getTeacherStudentTables() == null) {
                    return resutls;
                }
                for (TeacherStudentTable student : viewModel.getTeacherStudentTables()) {
                    if (student.getUserName() != null && student.getRollno() != null) {
                        if (student.getUserName().toLowerCase().contains(query.toLowerCase()) ||
                                student.getRollno().contains(query)) {
                            resutls.add(student);
                        }
                    }
                }
                return resutls;
            }
        });


    }


}
