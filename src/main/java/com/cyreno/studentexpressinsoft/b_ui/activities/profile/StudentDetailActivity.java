/*
 * Shows the logged-in student's profile and lets the user switch between stored accounts. Setup
 * binds the views, then observes the view model's user list. When that list holds the row whose id
 * matches the auth user, the row becomes the selected user, sets the header name and fills the
 * detail fields through initailzeUser. Tapping the name opens AccountsBottomSheetDialog, which
 * passes back its ProfileUsersAdapter through adapter(). Picking an account there replaces the
 * auth user and restarts this activity, so the whole screen reloads for that account.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.AccountsBottomSheetDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.StudentDetailsViewModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StudentDetailActivity extends BaseAuthenticatedActivity implements View.OnClickListener, AccountsBottomSheetDialog.Callback, ProfileUsersAdapter.OnItemClickListener {

    private TextView nameTextView, classTextView, rollTextView, sectionTextView, semesterTextView, mobileNoTextView, username, dobTextView;
    private StudentDetailsViewModel viewModel;
    private FragmentTransaction transactiontoUsers;
    private AccountsBottomSheetDialog dialog;
    private ImageButton backPresssedButton;
    /**
     * Last user list from the view model, cached so that an adapter handed over later by the
     * dialog can be filled at once.
     */
    private List<UsersTable> users;
    /**
     * Assigned only in adapter(), so it stays null until the dialog has handed its adapter over.
     */
    private ProfileUsersAdapter profileUsersAdapter;
    private ImageView imageView;
    private TextView temporaryAddTextView,permanenetAddTextView,fathersnameTxtView,motherNametextView;




    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_student_details);
        username = findViewById(R.id.activity_student_assingment_username);
        nameTextView = findViewById(R.id.activity_student_detail_name);
        classTextView = findViewById(R.id.activity_student_detail_class);
        rollTextView = findViewById(R.id.activity_student_detail_roll_no);
        sectionTextView = findViewById(R.id.activity_student_detail_section);
        semesterTextView = findViewById(R.id.activity_student_detail_semester);
        mobileNoTextView = findViewById(R.id.activity_student_detail_mobile_no);
        dobTextView = findViewById(R.id.activity_student_detail_date_of_birth);
        backPresssedButton = findViewById(R.id.activity_student_assingment_back_navigation);
        imageView = findViewById(R.id.activity_student_image_view);
        temporaryAddTextView=findViewById(R.id.activity_student_detail_temporary_address);
        permanenetAddTextView=findViewById(R.id.activity_student_detail_permanent_address);
        fathersnameTxtView=findViewById(R.id.activity_student_detail_father_name_address);
        motherNametextView=findViewById(R.id.activity_student_detail_mothername_address);
        // Hidden until initailzeUser runs; both of its image branches make the view visible again,
        // so finding a matching user is what reveals it.
        imageView.setVisibility(View.GONE);



        backPresssedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The name label doubles as the account switcher, and onClick checks for this exact view.
        username.setOnClickListener(this);

        dialog = new AccountsBottomSheetDialog();



        viewModel = ViewModelProviders.of(this).get(StudentDetailsViewModel.class);

        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {

                // Skips null lists, and any list that arrives while not logged in, before the auth
                // user is read below.
                if (usersTables != null && application.getAuth().isLoggedin()) {

                    users = usersTables;
                    for (UsersTable user : usersTables) {
                        // Before the dialog has called adapter(), this is null; the list is then
                        // kept in users and submitted from adapter() instead.
                        if (profileUsersAdapter != null) {
                            profileUsersAdapter.submitList(usersTables);
                        }
                        // Only the row whose id equals the auth user's id drives the screen; every
                        // row still reaches the account list.
                        if (user.getUserId().equals(application.getAuth().getUser().getUserId())) {
                            viewModel.setSelectedUser(user);
                            username.setText(user.getUserName());
                            initailzeUser(user);
                        }
                    }
                }
            }
        });
        // Registers this activity so the dialog can pass its ProfileUsersAdapter to adapter().
        dialog.setCallback(this);
    }

    /**
     * Copies one user row into the detail views; a null row leaves whatever text was shown before.
     */
    public void initailzeUser(UsersTable table) {
        if (table != null) {
            Log.e("User", table.getProgramId()+"dsdsd*********************************************");
            nameTextView.setText(table.getUserName());
            classTextView.setText(table.getClassname());
            rollTextView.setText(table.getRollno());
            sectionTextView.setText(table.getSection());
            semesterTextView.setText(table.getSemester());
            mobileNoTextView.setText(table.getMobileNo());
            dobTextView.setText(table.getDob_eng());

            // A non-null, non-empty image string is loaded through Picasso, with the gray avatar
            // as placeholder. A null or "" string shows the gray avatar resource directly.
            if (table.getStudentimage()!=null&&!table.getStudentimage().equals("")){
                imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(table.getStudentimage()).placeholder(R.drawable.avatar_icon_gray).into(imageView);
            }
            else {
                imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(R.drawable.avatar_icon_gray).into(imageView);
            }
            motherNametextView.setText(table.getMothername());
            fathersnameTxtView.setText(table.getFathername());
            temporaryAddTextView.setText(table.getTemporaryaddress());
            permanenetAddTextView.setText(table.getPermanentaddress());
        }
    }



    @Override
    public void onClick(View view) {

        if (view == username) {

            // Adding the transaction to the back stack lets Back pop the dialog instead of leaving
            // the activity.
            transactiontoUsers = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog.show(transactiontoUsers, null);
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
        startActivity(new Intent(this, StudentDetailActivity.class));
        finish();
    }
}
