/*
 * Shows assignment tabs for the logged-in user and lets them switch to another stored account. On
 * creation it hides the tabs behind a progress frame and observes the view model's user list. When
 * the entry matching the authenticated user arrives, it becomes the view model's selected user,
 * the tab adapter is attached once and the progress frame is hidden. Tab fragments read that user
 * back through getCurrentUser. Tapping the user name opens a bottom sheet whose adapter is handed
 * over in adapter(), and picking an entry there switches the auth user and restarts this activity.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AssignmentTabAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.AccountsBottomSheetDialog;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.AssignmentBaseFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.StudentAssignmentViewModel;

import java.util.List;

public class StudentAssignmentActivity extends BaseAuthenticatedActivity implements AssignmentBaseFragment.AssignmentBaseCallback, View.OnClickListener, AccountsBottomSheetDialog.Callback, ProfileUsersAdapter.OnItemClickListener {

    private StudentAssignmentViewModel viewModel;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private AssignmentTabAdapter assignmentTabAdapter;
    private FrameLayout progessFrame;
    /**
     * Last non-null list from the observer, kept so that adapter() can fill a bottom sheet opened
     * after the list arrived.
     */
    private List<UsersTable> users;
    private FragmentTransaction transactiontoUsers;
    private AccountsBottomSheetDialog dialog;
    private TextView username;
    private ProfileUsersAdapter profileUsersAdapter;
    private ImageButton backPresssedButton;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {


        setContentView(R.layout.activity_student_assignment);

        tabLayout = findViewById(R.id.activity_student_assignment_tab_layout);
        viewPager = findViewById(R.id.activity_student_assignment_view_pager);
        progessFrame = findViewById(R.id.activity_student_assignment_progress_frame);
        username = findViewById(R.id.activity_student_assingment_username);
        backPresssedButton = findViewById(R.id.activity_student_assingment_back_navigation);
        backPresssedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        username.setOnClickListener(this);

        // The progress frame stays up until the observer finds the logged-in user; if no entry
        // matches, the tabs stay hidden.
        setProgessFrame(true);
        dialog = new AccountsBottomSheetDialog();
        viewModel = ViewModelProviders.of(this).get(StudentAssignmentViewModel.class);
        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {

                // A null emission is ignored and leaves the progress frame showing.
                if (usersTables == null) return;

                if (application.getAuth().isLoggedin()) {

                    users = usersTables;
                    for (UsersTable table : usersTables) {

                        // Refreshes the bottom sheet's list only once adapter() has handed the
                        // adapter over; before that, users holds the list for it.
                        if (profileUsersAdapter != null) {
                            profileUsersAdapter.submitList(usersTables);
                        }

                        if (table.getUserId().equals(application.getAuth().getUser().getUserId())) {

                            viewModel.setSelectedUser(table);
                            // The tab adapter is built only on the first match, so later emissions
                            // update the selected user and name without recreating the pages.
                            if (assignmentTabAdapter == null) {
                                assignmentTabAdapter = new AssignmentTabAdapter(getSupportFragmentManager());
                                viewPager.setAdapter(assignmentTabAdapter);
                                tabLayout.setupWithViewPager(viewPager);
                            }

                            username.setText(table.getUserName());

                            setProgessFrame(false);
                            username.setText(table.getUserName());


                        }
                    }
                }
            }
        });


        // The callback links the dialog to this activity so that its adapter reaches adapter()
        // below.
        dialog.setCallback(this);



    }


    private void setProgessFrame(boolean visible){

        if (visible){

            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            progessFrame.setVisibility(View.VISIBLE);
            username.setVisibility(View.GONE);

        }


        else {

            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            progessFrame.setVisibility(View.GONE);
            username.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public UsersTable getCurrentUser() {
        return viewModel.getSelectedUser();
    }

    @Override
    public void onClick(View v) {

        if (v == username) {

            // Adding the transaction to the back stack lets the back key close the sheet by
            // popping it.
            transactiontoUsers = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog.show(transactiontoUsers, null);
        }

    }


    /**
     * The user list and the adapter can arrive in either order: whichever comes second fills the
     * adapter, here or in the observer.
     */
    @Override
    public void adapter(ProfileUsersAdapter adapter) {

        profileUsersAdapter = adapter;
        if (adapter != null && users != null)
            adapter.submitList(users);

        adapter.setOnItemClickListener(this);
    }

    /**
     * Changing the auth user and relaunching this activity makes the new instance's observer match
     * the chosen account, select it and rebuild the tabs for it.
     */
    @Override
    public void onItemClick(UsersTable users) {

        application.getAuth().setUser(users);
        dialog.dismiss();
        startActivity(new Intent(this, StudentAssignmentActivity.class));
        finish();

    }
}
