/*
 * Shows a signed-in teacher's profile card and reacts to the streams of a ProfileViewModel scoped
 * to this fragment. The users stream fills the card with the row whose id matches the signed-in
 * user. The error stream turns session expiry into a logout-to-login alert and turns fetch errors
 * into one indefinite snackbar. There are three ways to log out: the logout button waits for
 * loggOutCompleted before restarting MainActivity, the menu item restarts at once, and a
 * successful password change restarts after its dialog closes. ChangePasswordDialog calls back
 * through setErrorObsertver, requestChangePassword and showChangedDialog.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeacherAssignmentActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeacherChoseStudentClassActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeachersAttendaceClassChooseActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeachersDetailsAcitivty;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.ChangePasswordDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.ProfileViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Profile tab of a signed-in teacher: the teacher's card, the teacher screens (details,
 * attendance, students, assignments), logout, and the ⋮ menu with change password and logout.
 */
public class MainProfileTeacherFragment extends BaseMainScreenFragment implements View.OnClickListener,
        PopupMenu.OnMenuItemClickListener, ChangePasswordDialog.ChangePasswordCallback {

    /**
     * Shared between the error observer and its DISMISS action, so either can hide the snackbar
     * that was last shown.
     */
    private Snackbar errorSnackbar;
    private View parent;
    private FrameLayout progressFrame;
    private CircleImageView profileImage;
    private AutofitTextView nameTextView;
    private TextView designationTextView, departmentTextView, phoneTextView, emailTextView;
    private ImageView profileMenu;
    private FloatingActionButton detailsBtn, attendanceBtn, studentsBtn, assignmentBtn, loggoutBtn;
    /**
     * Built once per view by instanciateMenu and shown from the ⋮ button.
     */
    private PopupMenu profilePopMenu;
    /**
     * Kept so onMenuItemClick can tell items apart by reference.
     */
    private MenuItem logoutMenu, changePasswordMenu;
    private ChangePasswordDialog changePasswordDialog;
    private ProfileViewModel profileViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_profile_teacher, container, false);
        parent = root.findViewById(R.id.profile_teacher_fragment_parent);
        progressFrame = root.findViewById(R.id.fragment_main_profile_teacher_progress_frame);
        profileImage = root.findViewById(R.id.card_profile_image);
        nameTextView = root.findViewById(R.id.card_profile_title);
        designationTextView = root.findViewById(R.id.card_profile_text_1);
        departmentTextView = root.findViewById(R.id.card_profile_text_2);
        phoneTextView = root.findViewById(R.id.card_profile_text_3);
        emailTextView = root.findViewById(R.id.card_profile_text_4);
        profileMenu = root.findViewById(R.id.card_profile_text_menu_btn);
        detailsBtn = root.findViewById(R.id.fragment_main_profile_teacher_details_btn);
        attendanceBtn = root.findViewById(R.id.fragment_main_profile_teacher_attendance_btn);
        studentsBtn = root.findViewById(R.id.fragment_main_profile_teacher_students_btn);
        assignmentBtn = root.findViewById(R.id.fragment_main_profile_teacher_assignment_btn);
        loggoutBtn = root.findViewById(R.id.fragment_main_profile_teacher_loggout_btn);

        // The progress overlay stays until the signed-in teacher's row arrives from the database.
        progressFrame.setVisibility(View.VISIBLE);
        // Grey avatar placeholder until initilizieUser loads the real image.
        profileImage.setImageResource(R.drawable.avatar_icon_gray);
        profileMenu.setOnClickListener(this);
        detailsBtn.setOnClickListener(this);
        attendanceBtn.setOnClickListener(this);
        studentsBtn.setOnClickListener(this);
        assignmentBtn.setOnClickListener(this);
        loggoutBtn.setOnClickListener(this);

        // Scoped to this fragment rather than to the host activity, so other fragments do not
        // share this profile state.
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        profileViewModel.getUsersLive().observe(getViewLifecycleOwner(), new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {
                // Rows pushed after logout are ignored so they cannot set the user again.
                if (!application.getAuth().isLoggedin() || usersTables == null) {
                    return;
                }
                // Every row is scanned, and each one whose id matches replaces the auth user and
                // rebinds the card. Example: with rows for users A and B and B signed in, only B's
                // row is shown. If the signed-in id is null, nothing matches and the progress
                // overlay stays.
                String userId = application.getAuth().getUser().getUserId();
                for (UsersTable u : usersTables) {
                    if (userId != null && userId.equals(u.getUserId())) {
                        application.getAuth().setUser(u);
                        initilizieUser(u);
                    }
                }
            }
        });
        profileViewModel.getErrors().observe(getViewLifecycleOwner(), new Observer<Error>() {
            // Keeps a second fetch error from stacking another indefinite snackbar.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error == null) {
                    return;
                }
                // After the expiry alert is dismissed, the fragment logs out, finishes the host
                // and opens the login screen. Setting isShown here also keeps later fetch errors
                // from raising a snackbar over the alert.
                if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                    Log.e("Token", "expired");
                    UiTools.showAlertDialog(getActivity(), "EXPRIRED", error.getErrorMessage(), "Login").setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            profileViewModel.loggout();
                            getActivity().finish();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    });
                    isShown = true;
                } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    // A nullified fetch error clears the snackbar, but isShown is reset only when
                    // a snackbar was actually on screen.
                    if (error.isNullified()) {
                        if (errorSnackbar != null && errorSnackbar.isShown()) {
                            errorSnackbar.dismiss();
                            isShown = false;
                        }
                    } else if (!isShown) {
                        errorSnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                        errorSnackbar.setAction("DISMISS", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                errorSnackbar.dismiss();
                                isShown = false;
                            }
                        });
                        errorSnackbar.show();
                        isShown = true;
                    }
                }
            }
        });
        profileViewModel.getLoggOutCompleted().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The NEW_TASK and CLEAR_TASK flags drop the whole back stack, so back cannot
                // return to the logged-out profile.
                if (aBoolean) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
        // The popup anchors to profileMenu, so it is built only after that view is bound.
        instanciateMenu();
        return root;
    }

    /**
     * The menu resource is shared with another profile screen; the switch-account item is hidden
     * and the remaining two are cached for reference comparison.
     */
    private void instanciateMenu() {
        profilePopMenu = new PopupMenu(getActivity(), profileMenu);
        profilePopMenu.getMenuInflater().inflate(R.menu.fragment_profile_menu, profilePopMenu.getMenu());
        // A teacher has no linked accounts to switch between.
        profilePopMenu.getMenu().findItem(R.id.menu_profile_change).setVisible(false);
        logoutMenu = profilePopMenu.getMenu().findItem(R.id.menu_profile_logout);
        changePasswordMenu = profilePopMenu.getMenu().findItem(R.id.menu_profile_change_password);
        profilePopMenu.setOnMenuItemClickListener(this);
    }

    /**
     * Hides the progress overlay and fills the card. A null or empty image url loads the grey
     * avatar instead of attempting a network load.
     */
    private void initilizieUser(UsersTable user) {
        progressFrame.setVisibility(View.GONE);
        nameTextView.setText(user.getUserName());
        designationTextView.setText(user.getDesignation());
        departmentTextView.setText(user.getDepartment());
        phoneTextView.setText(user.getMobileNo());
        emailTextView.setText(user.getEmail());
        if (user.getImageUrl() != null && !user.getImageUrl().equals("")) {
            Picasso.get().load(user.getImageUrl()).placeholder(R.drawable.avatar_icon_gray).into(profileImage);
        } else {
            Picasso.get().load(R.drawable.avatar_icon_gray).into(profileImage);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == detailsBtn) {
            startActivity(new Intent(getActivity(), TeachersDetailsAcitivty.class));
        } else if (v == attendanceBtn) {
            startActivity(new Intent(getActivity(), TeachersAttendaceClassChooseActivity.class));
        } else if (v == studentsBtn) {
            startActivity(new Intent(getActivity(), TeacherChoseStudentClassActivity.class));
        } else if (v == assignmentBtn) {
            startActivity(new Intent(getActivity(), TeacherAssignmentActivity.class));
        } else if (v == profileMenu) {
            profilePopMenu.show();
        } else if (v == loggoutBtn) {
            // The loggOutCompleted observer restarts MainActivity once logout finishes.
            profileViewModel.loggout();
        }
    }

    /**
     * Unlike the logout button, the menu item does not wait for loggOutCompleted: it finishes the
     * host and restarts MainActivity on a cleared task straight after asking for logout.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item == logoutMenu) {
            profileViewModel.loggout();
            getActivity().finish();
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (item == changePasswordMenu) {
            // addToBackStack lets back pop the dialog's transaction; show(ft, null) commits that
            // transaction.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
            changePasswordDialog = new ChangePasswordDialog();
            // Set after show(): the dialog builds itself when the transaction commits.
            changePasswordDialog.show(ft, null);
            changePasswordDialog.setChangePasswordCallback(this);
        }
        return false;
    }

    /**
     * Both observers use the fragment as lifecycle owner rather than the view. Only a true
     * changed-password value opens the success dialog; false is ignored here. Change-password
     * errors go straight to the dialog's own observer.
     */
    @Override
    public void setErrorObsertver(Observer<Error> obsertver) {
        profileViewModel.getChangedPassword().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showChangedDialog(aBoolean);
                }
            }
        });
        profileViewModel.getChangepasswordErrors().observe(this, obsertver);
    }

    /**
     * The negative button serves as the single button. On success, dismissing the dialog logs out
     * and restarts MainActivity on a cleared task; on failure, dismissal only closes it.
     */
    @Override
    public void showChangedDialog(final boolean sucess) {
        String title;
        String positiveBtn;
        if (sucess) {
            title = "Successfully Changed  Password \n Please login again";
            positiveBtn = "Ok";
        } else {
            title = "Cannot Connect To Server";
            positiveBtn = "Dismiss";
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setNegativeButton(positiveBtn, null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only a successful change logs out, forcing a login with the new password.
                if (sucess) {
                    profileViewModel.loggout();
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void requestChangePassword(String oldPassword, String newPassword) {
        // Forwards both passwords unchanged; the outcome arrives through the observers set in
        // setErrorObsertver.
        profileViewModel.requestChangePassword(oldPassword, newPassword);
    }
}
