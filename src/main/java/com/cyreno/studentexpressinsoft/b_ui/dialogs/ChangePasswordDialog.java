/*
 * Collects the old, new and repeated new password in a modal dialog and checks them locally before
 * passing a request to ChangePasswordCallback. Results return through an Observer<Error> that the
 * dialog builds and hands to the callback through setErrorObsertver. That observer marks the
 * old-password field or asks the host to show the changed dialog. setChangePasswordCallback must
 * be called before onCreateDialog, or the observer is never registered and Save sends nothing.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

public class ChangePasswordDialog extends BasedialogFragment implements View.OnClickListener {


    private AlertDialog dialog;


    private ImageButton closeBtn;
    private Button saveBtn;

    private TextInputEditText oldPassword, newPassword, confirmNewPassword;
    private TextInputLayout oldPasswordLayout, newPasswordLayout, confirmNewPasswordLayout;

    /**
     * Rebuilt on every onCreateDialog, so the callback receives a new observer each time the
     * dialog is created.
     */
    private Observer<Error> observer;

    private ChangePasswordCallback changePasswordCallback;

    public void setChangePasswordCallback(ChangePasswordCallback changePasswordCallback) {
        this.changePasswordCallback = changePasswordCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        LayoutInflater inflater = getActivity().getLayoutInflater();


        View view = inflater.inflate(R.layout.dialog_change_password, null, false);

        closeBtn = view.findViewById(R.id.dialog_change_password_close_btn);

        saveBtn = view.findViewById(R.id.dialog_change_password_save_btn);


        oldPassword = view.findViewById(R.id.dialog_change_password_old_password);
        newPassword = view.findViewById(R.id.dialog_change_password_new_password);
        confirmNewPassword = view.findViewById(R.id.dialog_change_password_confirm_new_password);


        oldPasswordLayout = view.findViewById(R.id.dialog_change_password_old_password_layout);
        newPasswordLayout = view.findViewById(R.id.dialog_change_password_new_password_layout);
        confirmNewPasswordLayout = view.findViewById(R.id.dialog_change_password_confirm_new_password_layout);

        closeBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);


        // show() is called here, so the dialog returned by onCreateDialog is already visible.
        dialog = builder.setView(view)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        observer = new Observer<Error>() {
            @Override
            public void onChanged(@Nullable Error error) {

                if (error != null)
                    Log.e("Error Pw C", "Changed**" + error.getErrorId() + error.getErrorMessage());

                // Any error id except ERROR_FETCHING_INFORMATION goes to the old-password field,
                // showing the id as the error text unless the error is nullified.
                // ERROR_FETCHING_INFORMATION instead calls showChangedDialog(false).
                if (error != null && !error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {


                    if (!error.isNullified()) {
                        oldPasswordLayout.setErrorEnabled(true);
                        oldPassword.setText("");
                        oldPasswordLayout.setError(error.getErrorId());
                    } else {
                        oldPasswordLayout.setErrorEnabled(false);


                    }
                } else if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    if (changePasswordCallback != null) {
                        changePasswordCallback.showChangedDialog(false);
                    }
                }

                // ERROR_PASSWORD_CHANGE also passed the branch above, so this replaces the id text
                // with the error message, clears all three fields, and re-enables the error even
                // for a nullified error.
                if (error != null && error.getErrorId().equals(Error.ERROR_PASSWORD_CHANGE)) {

                    oldPassword.setText("");
                    newPassword.setText("");
                    confirmNewPassword.setText("");

                    oldPasswordLayout.setErrorEnabled(true);
                    oldPasswordLayout.setError(error.getErrorMessage());


                }
            }
        };

        // Without a callback the observer is built but never attached, so no server result reaches
        // the fields.
        if (changePasswordCallback != null) {

            changePasswordCallback.setErrorObsertver(observer);
        }
        return dialog;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onClick(View view) {
        if (view == closeBtn) {
            dialog.dismiss();
        } else if (view == saveBtn) {
            // Errors from the previous attempt are cleared on every Save press.
            confirmNewPasswordLayout.setErrorEnabled(false);
            newPasswordLayout.setErrorEnabled(false);
            oldPasswordLayout.setErrorEnabled(false);
            String oldPass = oldPassword.getText().toString();
            String newPass = newPassword.getText().toString();
            String confirm = confirmNewPassword.getText().toString();

            // Emptiness is tested on the raw text; trimming happens only after all three fields
            // are non-empty.
            if (!confirm.equals("") && !oldPass.equals("") && !newPass.equals("")) {
                oldPass = oldPass.trim();
                newPass = newPass.trim();
                confirm = confirm.trim();


                // On a mismatch, both new-password fields are cleared and the old password is
                // kept.
                if (newPass.equals(confirm)) {
                    if (changePasswordCallback != null) {
                        Log.e("Change passoer", "requesting");
                        changePasswordCallback.requestChangePassword(oldPass, newPass);
                    }
                } else {
                    newPassword.setText("");
                    confirmNewPasswordLayout.setErrorEnabled(true);
                    confirmNewPasswordLayout.setError("New password does not match");
                    confirmNewPassword.setText("");

                }

            } else {
                // Only the first empty field, in the order old, new, confirm, gets an error
                // message.
                if (oldPass.equals("")) {
                    oldPasswordLayout.setErrorEnabled(true);
                    oldPasswordLayout.setError("Enter Old Password ");
                    return;
                } else if (newPass.equals("")) {
                    newPasswordLayout.setErrorEnabled(true);
                    newPasswordLayout.setError("Enter New Password");
                } else {
                    confirmNewPasswordLayout.setErrorEnabled(true);
                    confirmNewPasswordLayout.setError("Enter  New Password Again");
                }
            }


        }
    }

    /**
     * Implemented by the host to learn the outcome, send the change request and subscribe the
     * dialog's error observer.
     */
    public interface ChangePasswordCallback {

        void showChangedDialog(boolean isDialogPwc);

        void requestChangePassword(String currentPass, String newPass);

        void setErrorObsertver(Observer<Error> observer);
    }
}
