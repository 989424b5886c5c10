/*
 * Lists exam routines for the logged-in student one exam term at a time, and offers account
 * switching and a link out to a web portal. Once the view model's user list yields the row
 * matching the auth user, that row is stored as the selected user, and initializeOthers loads its
 * exam terms into the spinner adapter. Each spinner selection swaps the routine LiveData for the
 * chosen term and moves the single shared routineObserver onto it, so only one term feeds the
 * list. A separate error stream shows either a session-expired dialog that ends in logout and the
 * login screen, or an indefinite snackbar for fetch failures.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ExamRoutineAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ExamTermAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.AccountsBottomSheetDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.ExamRotineViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class StudentExamRoutineActivity extends BaseAuthenticatedActivity implements View.OnClickListener, AccountsBottomSheetDialog.Callback, ProfileUsersAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private TextView className, usernmaeView;
    private List<UsersTable> users;
    private AccountsBottomSheetDialog dialog;
    private ProfileUsersAdapter profileUsersAdapter;
    private ExamRoutineAdapter examRoutineAdapter;
    private ExamTermAdapter examTermAdapter;
    private ExamRotineViewModel viewModel;
    /**
     * Routine stream for the currently selected term; it is replaced on every spinner selection.
     */
    private LiveData<List<ExamRoutine>> examRoutineLive;
    private Spinner examTermSpinner;
    /**
     * One observer reused across terms, so it can be removed from the old stream before being
     * attached to the new one.
     */
    private Observer<List<ExamRoutine>> routineObserver;
    private Button toWebApp;
    private View parent;
    /**
     * Fetch-error snackbar, kept so that a later nullified error can dismiss it.
     */
    private Snackbar Errorsnackbar;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.student_exam_routine_activity);

        recyclerView = findViewById(R.id.student_exam_routine_recyler_view);
        className = findViewById(R.id.student_exam_routine_class_text_view);
        usernmaeView = findViewById(R.id.activity_student_assingment_username);
        examTermSpinner = findViewById(R.id.student_exam_routine_term_spinner);
        parent = findViewById(R.id.activity_exam_routine_parent);
        toWebApp = findViewById(R.id.activity_exam_routine_to_web_app);

        findViewById(R.id.activity_student_assingment_back_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toWebApp.setOnClickListener(this);
        usernmaeView.setOnClickListener(this);

        dialog = new AccountsBottomSheetDialog();
        dialog.setCallback(this);

        examRoutineAdapter = new ExamRoutineAdapter();
        examTermAdapter = new ExamTermAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(examRoutineAdapter);
        examTermSpinner.setAdapter(examTermAdapter);

        examTermSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Skips the selection while the adapter is empty, so getItem is only reached when
                // terms exist.
                if (examTermAdapter.getCount() != 0) {
                    // Detaching from the previous term's stream first stops a late emission from
                    // an old term from replacing the list shown for the new one.
                    if (examRoutineLive != null) {
                        examRoutineLive.removeObserver(routineObserver);
                    }
                    // Both viewModel and routineObserver are read here at call time, so they must
                    // be assigned before the first selection is delivered. Example: selecting
                    // position 2 asks the view model for the auth user's routine under the term id
                    // of item 2.
                    examRoutineLive = viewModel.examRoutine(application.getAuth().getUser(), examTermAdapter.getItem(i).getTermid());
                    examRoutineLive.observe(StudentExamRoutineActivity.this, routineObserver);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                if (examRoutineLive != null) {
                    examRoutineLive.removeObserver(routineObserver);
                }
            }
        });

        routineObserver = new Observer<List<ExamRoutine>>() {
            @Override
            public void onChanged(List<ExamRoutine> examRoutines) {
                // Null emissions are ignored, which also keeps the previous list visible.
                if (examRoutines != null) {
                    examRoutineAdapter.submitList(examRoutines);
                }
            }
        };

        viewModel = ViewModelProviders.of(this).get(ExamRotineViewModel.class);

        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {

                if (usersTables != null && application.getAuth().isLoggedin()) {

                    users = usersTables;
                    for (UsersTable user : usersTables) {
                        if (profileUsersAdapter != null) {
                            profileUsersAdapter.submitList(usersTables);
                        }
                        // setSelectedUser runs before initializeOthers because that method reads
                        // getSelectedUser().
                        if (user.getUserId().equals(application.getAuth().getUser().getUserId())) {
                            viewModel.setSelectedUser(user);
                            usernmaeView.setText(user.getUserName());
                            className.setText(user.getClassname());
                            initializeOthers();

                        }
                    }
                }
            }
        });

        viewModel.getErrotsLive().observe(this, new Observer<Error>() {
            // The flag lives in this observer instance, so it persists across emissions and
            // records whether an error UI is currently up.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {

                if (error != null) {
                    // On session expiry, dismissing the alert finishes this screen, logs out and
                    // opens LoginActivity. Setting isShown here also holds back fetch-error
                    // snackbars while the flag stays true.
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                        Log.e("Token","expired");
                        UiTools.showAlertDialog(StudentExamRoutineActivity.this, "EXPRIRED", error.getErrorMessage(), "Login").setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                finish();
                                application.getAuth().loggout();
                                Intent intent = new Intent(StudentExamRoutineActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        isShown = true;
                    } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        // A nullified fetch error only clears the UI: the snackbar is dismissed
                        // and the flag reset if it is showing, and no new snackbar is made.
                        if (error.isNullified()) {
                            if (Errorsnackbar != null) {
                                if (Errorsnackbar.isShown()) {
                                    Errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            }
                            return;
                        }
                        // Only one fetch-error snackbar exists at a time. Repeats that arrive
                        // while one is up are dropped until Dismiss or a nullified error clears
                        // the flag.
                        if (!isShown) {
                            Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                            Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
        });
    }

    /**
     * Observes the term list for the selected user. Each non-null list replaces the spinner's
     * terms, and a null emission keeps the old ones.
     */
    private void initializeOthers() {

        viewModel.examterm(viewModel.getSelectedUser()).observe(this, new Observer<List<ExamTerm>>() {
            @Override
            public void onChanged(List<ExamTerm> examTerms) {
                if (examTerms != null) {
                    examTermAdapter.setExamTerms(examTerms);
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        if (view == usernmaeView) {
            FragmentTransaction transactiontoUsers = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog.show(transactiontoUsers, null);
        } else if (view == toWebApp) {
            String url = "https://app.webportal.example";
            Log.e("Opening ", url);

            if (URLUtil.isValidUrl(url)) {
                Uri uri = Uri.parse(url);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }

        }
    }

    @Override
    public void adapter(ProfileUsersAdapter adapter) {
        this.profileUsersAdapter = adapter;
        if (adapter != null && users != null) {
            adapter.submitList(users);
        }
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(UsersTable user) {
        application.getAuth().setUser(user);
        dialog.dismiss();
        startActivity(new Intent(this, StudentExamRoutineActivity.class));
        finish();
    }
}
