/*
 * Runs a two-step password reset. First it compares the typed code with the one the host supplies
 * through getOTPCOde. On a match it shows a progress frame for one second, then switches to
 * CHANGE_PASSWORD, where the new password is checked and sent through sendNewPasswordRequst. The
 * host activity must implement EnterOTPCallback, because onAttach casts the context. Back, outside
 * touches and cancel are all disabled, so only the close button, through the host, can end the
 * flow. setTitle must be called before onCreateDialog to take effect.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyreno.studentexpressinsoft.R;

public class EnterOTPDialog extends BasedialogFragment {


    private ImageButton cancelBtn;
    private EditText oidEditText;
    private FrameLayout progressFrame;
    private Button button;
    private AlertDialog dialog;

    private EditText newPassword, confiremNewPassword;

    private TextView message;

    /**
     * Expected code, read once in onAttach; the comparison happens entirely in this dialog.
     */
    private String otpCode;

    private String title;

    /**
     * Current step; onAttach resets it to OTP_GET and changeState updates it.
     */
    private DialogForgotState state;

    private EnterOTPCallback callback;

    private TextView titleView;

    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        LayoutInflater inflater = getActivity().getLayoutInflater();


        View view = inflater.inflate(R.layout.dialog_enter_otp, null, false);

        message = view.findViewById(R.id.dialog_enter_oid_message);
        oidEditText = view.findViewById(R.id.dialog_enter_oid_message_otp_code);
        newPassword = view.findViewById(R.id.dialog_enter_oid_message_new_password);
        titleView = view.findViewById(R.id.dialog_enter_otp_title);
        confiremNewPassword = view.findViewById(R.id.dialog_enter_oid_message_new_confirm_password);
        button = view.findViewById(R.id.dialog_enter_oid_message_confirm_btn);
        progressFrame = view.findViewById(R.id.dialog_enter_oid_progress);
        cancelBtn = view.findViewById(R.id.dialog_forgot_password_close_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button doesn't dismiss; the host decides what happens through
                // showCancelForgotOtpDialog.
                callback.showCancelForgotOtpDialog();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state.equals(DialogForgotState.OTP_GET)) {
                    // Emptiness is tested on the raw text, but the match uses trimmed text, so "
                    // 1234 " matches a code of "1234".
                    if (oidEditText.getText() != null && !oidEditText.getText().toString().equals("")) {

                        if (oidEditText.getText().toString().trim().equals(otpCode)) {
                            progressFrame.setVisibility(View.VISIBLE);
                            button.setVisibility(View.GONE);
                            // The Handler is created on the UI thread inside a click, so the
                            // switch runs there after 1000 ms. The button is hidden meanwhile, so
                            // the code can't be resubmitted.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    changeState(DialogForgotState.CHANGE_PASSWORD);
                                    progressFrame.setVisibility(View.GONE);
                                    button.setVisibility(View.VISIBLE);
                                }
                            }, 1000);

                        } else {
                            oidEditText.setError("Not Valid OTP code ");
                        }
                    } else {
                        oidEditText.setError("Enter OTP Code");
                    }
                } else if (state.equals(DialogForgotState.CHANGE_PASSWORD)) {

                    if (!newPassword.getText().toString().equals("")) {


                        if (!confiremNewPassword.getText().toString().equals("")) {


                            String newpass = newPassword.getText().toString();
                            String confirmpass = confiremNewPassword.getText().toString();

                            // Checks run in order: spaces, then length over 4, then match. "abcd"
                            // (4 characters) is rejected, and "abcde" passes on to the match test.
                            // The spaces error is shown on the confirm field.
                            if (newpass.contains(" "))
                                confiremNewPassword.setError("password Cannot Contain spaces");
                            else if (newpass.length() > 4) {
                                if (confirmpass.equals(newpass))
                                    callback.sendNewPasswordRequst(newpass);
                                else {
                                    // A mismatch clears both fields so the user retypes both.
                                    newPassword.setText("");
                                    confiremNewPassword.setText("");

                                    confiremNewPassword.setError("New Passwords doesn't match");
                                }
                            } else {
                                newPassword.setError("Password Must be at least 4 digit long");
                            }

                        } else {
                            confiremNewPassword.setError("Please Confirm new Password");
                        }


                    } else {
                        newPassword.setError("Enter New Password");

                    }


                }
            }
        });
        // Sets the initial views before showing. changeState needs the views found above, so it
        // must not run before this point.
        changeState(DialogForgotState.OTP_GET);
        builder.setCancelable(false);
        // A back key release is consumed, so Back never reaches the dialog; other key events are
        // left to default handling.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });

        dialog = builder
                .setView(view)
                .show();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Applied after show(); with a null title the layout's own text stays.
        if (title != null)
            titleView.setText(title);

        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        callback = (EnterOTPCallback) context;
        otpCode = callback.getOTPCOde();
        state = DialogForgotState.OTP_GET;
    }


    /*
     * to change the state of the forgotDialogFragment
     *
     * */
    public void changeState(DialogForgotState state) {
        this.state = state;
        // Any state other than OTP_GET is treated as the password step, hiding the code field and
        // showing both password fields.
        if (state.equals(DialogForgotState.OTP_GET)) {
            message.setText(R.string.qtp_sent);
            oidEditText.setVisibility(View.VISIBLE);
            newPassword.setVisibility(View.GONE);
            confiremNewPassword.setVisibility(View.GONE);
        } else {
            message.setText(R.string.please_provide_new_passwords_for_your_account);
            oidEditText.setVisibility(View.GONE);
            newPassword.setVisibility(View.VISIBLE);
            confiremNewPassword.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Always false, whatever setCancelable was given, so the fragment never treats the dialog as
     * cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    /**
     * Supplies the expected code, receives the validated new password and handles the close
     * button.
     */
    public interface EnterOTPCallback {
        String getOTPCOde();

        void sendNewPasswordRequst(String newPassword);

        void showCancelForgotOtpDialog();
    }

    /*
     * dialog state for the forgot dialog frag
     * */
    public enum DialogForgotState {
        OTP_GET,
        CHANGE_PASSWORD
    }
}
