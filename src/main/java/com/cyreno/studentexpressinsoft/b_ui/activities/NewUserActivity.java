/*
 * Registers a new user by phone number in two steps through NewUserViewModel. The continue button
 * requests a one-time code for the entered number and the selected school. Once the view model
 * publishes that code, an EnterOTPDialog is shown, and it calls back here to confirm the code
 * together with a new password. The school defaults to the session's school and can be replaced
 * through ChooseSchoolDialog. Success shows a notice whose dismissal finishes the activity, and
 * OTP errors show or clear a single snackbar.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.ChooseSchoolDialog;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.EnterOTPDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.NewUserViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class NewUserActivity extends BaseActivity implements View.OnClickListener,ChooseSchoolDialog.CallBack, EnterOTPDialog.EnterOTPCallback {

    private AutofitTextView chooseSchoolText;
    /**
     * The OTP dialog currently on screen; it is assigned only when a code arrives or an existing
     * tagged dialog is found, and the callbacks below dismiss it.
     */
    private EnterOTPDialog dialog;
    private EditText phoneEditText;
    private Button continueBtn;
    private Toolbar toolbar;
    private Snackbar Errorsnackbar;
    private NewUserViewModel viewModel;
    private View parentView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user);
        toolbar = findViewById(R.id.include_toolbar);
        chooseSchoolText = findViewById(R.id.activity_new_user_institution);
        phoneEditText = findViewById(R.id.actvity_new_user_phone_edit_text);
        continueBtn = findViewById(R.id.activity_new_user_continue_btn);
        parentView = findViewById(R.id.activity_newUser_parent);
        viewModel = ViewModelProviders.of(this).get(NewUserViewModel.class);
        School school = application.getAuth().getSchool();
        chooseSchoolText.setText(school.getName());
        // The view model holds the school code that the continue button sends; a later pick in
        // ChooseSchoolDialog overwrites it.
        viewModel.setUserSchoolNum(school.getSchool_code());
        continueBtn.setOnClickListener(this);
        chooseSchoolText.setOnClickListener(this);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Register New User");
        viewModel.getCreatedNewUserSucessfully().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the OTP dialog is closed if present and a confirmation is shown; the
                // local dialog here shadows the field, and dismissing the confirmation in any way
                // finishes the activity.
                if(aBoolean){
                    if(dialog != null)
                        dialog.dismiss();
                    AlertDialog dialog = new AlertDialog.Builder(NewUserActivity.this).setTitle(R.string.new_user_created_title)
                            .setMessage(R.string.new_user_created_body).setNegativeButton("DISMISS",null).create();
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                }
            }
        });
        viewModel.getOnGettingOtp().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s != null){
                    // Reuses a dialog already registered under this tag, e.g. one restored after a
                    // rotation, so a repeated code value does not stack a second dialog.
                    Fragment existing = getSupportFragmentManager().findFragmentByTag("enter_otp_dialog");
                    if(existing instanceof EnterOTPDialog){
                        dialog = (EnterOTPDialog) existing;
                        return;
                    }
                    dialog = new EnterOTPDialog();
                    dialog.setTitle("Register User");
                    // The dialog is put on the back stack, so back pops the transaction and closes
                    // it.
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().addToBackStack(null);
                    dialog.show(ft,"enter_otp_dialog");
                }
            }
        });
        viewModel.getErrors().observe(this, new Observer<Error>() {
            // Lives in this observer instance and records whether its snackbar is up, so repeated
            // errors do not stack snackbars; it is reset when the DISMISS action or a nullified
            // error closes it.
            boolean isShown = false;
            @Override
            public void onChanged(Error error) {
                if(error != null){
                    if(error.getErrorId().equals(Error.ERROR_NEWUSER_OTP)){
                        // A nullified OTP error clears the snackbar; errors with other ids are
                        // ignored entirely.
                        if(error.isNullified()){
                            if(Errorsnackbar != null && Errorsnackbar.isShown()){
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        }else {
                            if (!isShown) {
                                Errorsnackbar = Snackbar.make(parentView, error.getErrorMessage(), BaseTransientBottomBar.LENGTH_INDEFINITE);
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
    }

    @Override
    public void onClick(View v) {
        if(v == chooseSchoolText){
            ChooseSchoolDialog chooseSchoolDialog = new ChooseSchoolDialog();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(null);
            chooseSchoolDialog.show(fragmentTransaction,null);
        }else if(v == continueBtn){
            String number = phoneEditText.getText().toString().trim();
            // The number is trimmed and must be longer than three characters, e.g. " 1234 "
            // becomes "1234" and passes while "123" is silently ignored; a school code is also
            // required.
            if(number.length() > 3 && viewModel.getUserSchoolNum() != null){
                viewModel.registerNumberRequestFotOTP(number,viewModel.getUserSchoolNum());
            }
        }
    }



    /**
     * Called by ChooseSchoolDialog; replaces both the school code used by the next continue and
     * the label shown.
     */
    @Override
    public void onSelectedItem(School school) {
        viewModel.setUserSchoolNum(school.getSchool_code());
        chooseSchoolText.setText(school.getName());
    }

    /**
     * ChooseSchoolDialog is handed an empty list from here.
     */
    @Override
    public List<School> getSchools() {
        return new ArrayList<>();
    }

    /**
     * Gives the dialog the code the view model published, or an empty string before any code has
     * arrived.
     */
    @Override
    public String getOTPCOde() {
        if(viewModel.getOnGettingOtp().getValue() != null) {
            return viewModel.getOnGettingOtp().getValue();
        }
        return "";
    }

    /**
     * Confirms with the code the view model published, not with text typed in the dialog, then
     * closes the dialog.
     */
    @Override
    public void sendNewPasswordRequst(String newPassword) {
        viewModel.confirmOtp(viewModel.getOnGettingOtp().getValue(),newPassword);
        dialog.dismiss();
    }

    @Override
    public void showCancelForgotOtpDialog() {
        dialog.dismiss();
    }
}
