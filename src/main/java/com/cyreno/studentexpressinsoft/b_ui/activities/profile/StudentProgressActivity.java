/*
 * Shows the logged-in student's progress and achievements in a paged list, and lets the user
 * switch to another account on the device. onExpressCreate wires the views to a ProgressViewModel.
 * The users stream picks out the record whose id matches the authenticated user and makes it the
 * selected user; only then does progress data start reaching the adapter. Scrolling to the bottom
 * asks the view model for more rows. Choosing another account in the bottom sheet replaces the
 * authenticated user and restarts the activity, so the whole chain runs again for that user.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProgressAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.AccountsBottomSheetDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.ProgressViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class StudentProgressActivity extends BaseAuthenticatedActivity implements View.OnClickListener, AccountsBottomSheetDialog.Callback, ProfileUsersAdapter.OnItemClickListener {

    private TextView usernmaeView;
    private ProgressAdapter progressAdapter;
    private RecyclerView recyclerView;

    private AccountsBottomSheetDialog dialog;
    /**
     * Latest user list from the view model, kept so adapter() can fill the account sheet's list if
     * the sheet attaches after the list has already arrived.
     */
    private List<UsersTable> users;
    private ProfileUsersAdapter profileUsersAdapter;
    private ProgressViewModel viewModel;

    private View parent;
    /**
     * The fetch-error snackbar currently on screen, shared between the error observer and the
     * snackbar's own DISMISS action.
     */
    private Snackbar Errorsnackbar;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_student_progress);
        viewModel= ViewModelProviders.of(this).get(ProgressViewModel.class);
        usernmaeView = findViewById(R.id.activity_student_assingment_username);
        View imageButton = findViewById(R.id.activity_student_assingment_back_navigation);
        recyclerView = findViewById(R.id.activity_student_progress_recylerview);
        parent= findViewById(R.id.activity_student_progress_parent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressAdapter = new ProgressAdapter();
        recyclerView.setAdapter(progressAdapter);

        // canScrollVertically(1) is false once the list cannot move further down, so each scroll
        // callback at the bottom asks the view model for the next batch.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if( !recyclerView.canScrollVertically(1)){
                   viewModel.requestMoreViewModel();
                }
            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        usernmaeView.setOnClickListener(this);


        viewModel.getProgressLiveData().observe(this, new Observer<List<ProgressAndAchivements>>() {
            @Override
            public void onChanged(List<ProgressAndAchivements> progressAndAchivements) {

            }

        });

        // The sheet is created once and reused; the callback lets it hand its adapter back through
        // adapter() and report account choices through onItemClick.
        dialog = new AccountsBottomSheetDialog();
        dialog.setCallback(this);
        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {
                // Updates are ignored once the session is logged out, because the lookup below
                // reads the authenticated user's id.
                if (usersTables !=null && application.getAuth().isLoggedin())
                {
                    users = usersTables;
                    for (UsersTable users1 : usersTables) {
                        if (profileUsersAdapter!=null)
                            profileUsersAdapter.submitList(usersTables);
                        // Only the entry whose id equals the authenticated user's becomes current;
                        // that record is written back to auth so the name shown here and later
                        // lookups use the fresh copy.
                        if (users1.getUserId().equals(application.getAuth().getUser().getUserId())) {
                            application.getAuth().setUser(users1);
                            viewModel.setSelectedUser(users1);
                            usernmaeView.setText(users1.getUserName());
                            // Progress rows are submitted only after a selected user exists, so
                            // the adapter shows nothing until the view model knows whose progress
                            // it holds.
                            initializeOthers();
                        }
                    }
                }
            }
        });




        viewModel.getErrotsLive().observe(this, new Observer<Error>() {
            // Held in the observer instance to track whether an error UI is up, so repeated fetch
            // errors do not stack snackbars.
            boolean isShown=false;
            @Override
            public void onChanged(Error error) {
                if (error !=null) {

                    // An expired session ends this screen: dismissing the dialog finishes the
                    // activity, logs out and opens LoginActivity. Setting isShown also keeps later
                    // fetch errors from raising a snackbar over the dialog.
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)){
                        Log.e("Token","expired");
                        UiTools.showAlertDialog(StudentProgressActivity.this, "EXPRIRED", error.getErrorMessage(), "Login")
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                                application.getAuth().loggout();
                                Intent intent = new Intent(StudentProgressActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        isShown=true;
                    }
                    else
                    if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){

                        // A nullified error means the fetch failure has cleared, so an open
                        // snackbar is taken down and the flag reset; nothing new is shown.
                        if (error.isNullified()){
                            if (Errorsnackbar!=null){
                                if (Errorsnackbar.isShown()){
                                    Errorsnackbar.dismiss();
                                    isShown=false;
                                }
                            }
                            return;
                        }
                        // Example: two fetch errors arrive in a row; the first builds an
                        // indefinite snackbar and sets isShown, and the second is dropped until
                        // DISMISS or a nullified error resets the flag.
                        if (!isShown) {
                            Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), BaseTransientBottomBar.LENGTH_INDEFINITE);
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

    private void initializeOthers(){
        viewModel.getProgressLiveData().observe(this, new Observer<List<ProgressAndAchivements>>() {
            @Override
            public void onChanged(List<ProgressAndAchivements> progressAndAchivements) {
                if (progressAndAchivements !=null)
                    progressAdapter.submitList(progressAndAchivements);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The account sheet goes on a back-stacked transaction, so Back closes the sheet before
        // leaving the activity.
        if (view== usernmaeView){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog.show(transaction,null);
        }
    }

    @Override
    public void adapter(ProfileUsersAdapter adapter) {
        this.profileUsersAdapter= adapter;
        if (adapter!=null) {
            if (users !=null)
                adapter.submitList(users);
        }
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(UsersTable users) {

        // Switching accounts changes the authenticated user and relaunches this activity, so
        // onExpressCreate rebuilds everything and the users observer matches the newly chosen id.
        application.getAuth().setUser(users);
        dialog.dismiss();
        startActivity(new Intent(this, StudentProgressActivity.class));
        finish();
    }
}
