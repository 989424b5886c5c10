/*
 * Signs a user in through LoginViewModel once the school spinner, account-type radio group and
 * credential fields are filled. The view model supplies the school summaries for the spinner and
 * keeps the selected school code, device id and topics. Its LiveData report login success, an OTP
 * for a password reset, the result of the change and errors, and this activity reacts to each.
 * Forgot password needs a username: it stores the name and requests an OTP. The OTP opens
 * EnterOTPDialog, which calls getOTPCOde and sendNewPasswordRequst to submit the new password with
 * the same username, school and module.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ChooseSchoolSpinnerAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.EnterOTPDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.LoginViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

/**
 * Login for students/parents (module "2") and teachers (module "3") of the school picked in the
 * spinner, with forgot password by OTP and a link to registration. On success MainActivity starts
 * on a fresh back stack.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, EnterOTPDialog.EnterOTPCallback {

    private LoginViewModel viewModel;
    private ChooseSchoolSpinnerAdapter schoolAdapter;
    private Spinner schoolSpinner;
    private RadioGroup accountType;
    private EditText usernameEditText, passwordEditText;
    private Button loginBtn;
    private ProgressBar progressBar;
    private TextView forgotPassword, newUser;
    private View parentView;
    private Snackbar Errorsnackbar;
    /**
     * The OTP dialog, either shown here or found again by its tag; the dialog callbacks dismiss it
     * through this field.
     */
    private EnterOTPDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.include_toolbar);
        parentView = findViewById(R.id.activity_login_parent);
        schoolSpinner = findViewById(R.id.activity_login_school_spinner);
        accountType = findViewById(R.id.activity_login_account_type);
        usernameEditText = findViewById(R.id.activity_login_username);
        passwordEditText = findViewById(R.id.activity_login_password);
        loginBtn = findViewById(R.id.activity_login_login_btn);
        progressBar = findViewById(R.id.activity_login_progress);
        forgotPassword = findViewById(R.id.activity_login_forgot_password);
        newUser = findViewById(R.id.activity_login_new_user);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Login");

        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Sent with the credentials; the repository posts no login without it.
        viewModel.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        schoolAdapter = new ChooseSchoolSpinnerAdapter(this);
        schoolSpinner.setAdapter(schoolAdapter);
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection replaces the school code that the login, OTP and password-change
                // requests read from the view model.
                viewModel.setSelectedSchoolCode(schoolAdapter.getItem(position).getSchool_code());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        viewModel.getSchoolSummaties().observe(this, new Observer<List<School>>() {
            @Override
            public void onChanged(List<School> schools) {
                if (schools == null)
                    return;
                // Keeps the current choice (the stored school at first) selected in the new list.
                String selected = viewModel.getSelectedSchoolCode();
                schoolAdapter.setSummaries(schools);
                for (int i = 0; i < schools.size(); i++) {
                    // Rows with a null code are skipped so equals is never called on null. The
                    // loop stops at the first match, and with no match the spinner keeps its
                    // default selection.
                    if (schools.get(i).getSchool_code() != null && schools.get(i).getSchool_code().equals(selected)) {
                        schoolSpinner.setSelection(i);
                        break;
                    }
                }
            }
        });

        viewModel.getTopicesLive().observe(this, new Observer<List<Topics>>() {
            @Override
            public void onChanged(List<Topics> topics) {
                // The old topics are dropped when the login subscribes the new ones.
                viewModel.setTopics(topics);
            }
        });

        viewModel.getLoginStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loggedIn) {
                // The value is a Boolean that may be null; only an explicit true moves on.
                if (loggedIn != null && loggedIn) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        viewModel.getOTPLive().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    // After a rotation the fragment manager restores the open dialog while
                    // LiveData delivers the OTP again to the new observer. Reusing the dialog
                    // found by its tag keeps a second one from opening.
                    Fragment existing = getSupportFragmentManager().findFragmentByTag("enter_otp_dialog");
                    if (existing instanceof EnterOTPDialog) {
                        dialog = (EnterOTPDialog) existing;
                        return;
                    }
                    dialog = new EnterOTPDialog();
                    dialog.setTitle("Forgot Password");
                    // Added to the back stack so that Back closes the dialog.
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().addToBackStack(null);
                    dialog.show(ft, "enter_otp_dialog");
                }
            }
        });

        viewModel.getChangedPasswordOTP().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                if (changed) {
                    UiTools.showAlertDialog(LoginActivity.this, "Password changed",
                            "Your password has been changed. You can now log in with the new password.", "DISMISS");
                }
            }
        });

        viewModel.getErrors().observe(this, new Observer<Error>() {
            @Override
            public void onChanged(Error error) {
                if (error == null)
                    return;
                // A nullified error clears a visible snackbar instead of showing one.
                if (error.isNullified()) {
                    if (Errorsnackbar != null && Errorsnackbar.isShown())
                        Errorsnackbar.dismiss();
                } else if (error.getErrorId().equals(Error.ERROR_LOGIN) || error.getErrorId().equals(Error.ERROR_LOGIN_OTP)) {
                    // The progress bar is hidden and the login button is enabled again, so the
                    // user can retry.
                    showProgress(false);
                    Errorsnackbar = Snackbar.make(parentView, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                    Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Errorsnackbar.dismiss();
                        }
                    });
                    Errorsnackbar.show();
                }
            }
        });

        loginBtn.setOnClickListener(this);
        forgotPassword.setOnClickListener(this);
        newUser.setOnClickListener(this);
    }

    /**
     * Module id sent to the server: "3" for a teacher, "2" for a student or parent.
     */
    private String getModuleId() {
        // Any other id, including -1 when no button is checked, yields "2".
        return accountType.getCheckedRadioButtonId() == R.id.activity_login_teacher_radio ? "3" : "2";
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // The button stays disabled while a request runs, so a second tap cannot send another
        // login.
        loginBtn.setEnabled(!show);
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed once for both login and forgot password; the password below is not
        // trimmed, so its spaces are kept as typed.
        String username = usernameEditText.getText().toString().trim();
        if (v == loginBtn) {
            String password = passwordEditText.getText().toString();
            // The username is checked before the password, so only the first empty field gets an
            // error.
            if (username.equals("")) {
                usernameEditText.setError("Enter Username");
            } else if (password.equals("")) {
                passwordEditText.setError("Enter Password");
            } else {
                showProgress(true);
                viewModel.login(username, password, getModuleId());
            }
        } else if (v == forgotPassword) {
            if (username.equals("")) {
                usernameEditText.setError("Enter Username");
            } else {
                // Stored so the later new-password request uses this username even if the field is
                // edited while the dialog is open.
                viewModel.setChangePassOtpUsername(username);
                viewModel.requestOTPCOde(username, viewModel.getSelectedSchoolCode(), getModuleId());
            }
        } else if (v == newUser) {
            startActivity(new Intent(this, NewUserActivity.class));
        }
    }

    @Override
    public String getOTPCOde() {
        // Returns an empty string when no OTP has arrived.
        if (viewModel.getOTPLive().getValue() != null) {
            return viewModel.getOTPLive().getValue();
        }
        return "";
    }

    @Override
    public void sendNewPasswordRequst(String newPassword) {
        // The OTP is the LiveData's current value, passed as it is.
        viewModel.changPasswordOtpRepest(viewModel.getSelectedSchoolCode(), viewModel.getChangePassOtpUsername(),
                newPassword, viewModel.getOTPLive().getValue(), getModuleId());
        // The dialog closes once the request is sent; the result comes back through
        // getChangedPasswordOTP.
        dialog.dismiss();
    }

    @Override
    public void showCancelForgotOtpDialog() {
        dialog.dismiss();
    }
}
