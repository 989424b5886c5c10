package com.cyreno.studentexpressinsoft.Utils.UI;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

/**
 * Helpers that show Snackbars with a DISMISS action and AlertDialogs with one to three buttons.
 */
public class UiTools {

    /**
     * LENGTH_INDEFINITE keeps the bar on screen until DISMISS is tapped or another Snackbar
     * replaces it.
     */
    public static void showdefaultSnackBar(View view ,String message) {
        // The variable is final so that the click listener can refer to the Snackbar it dismisses.
        final Snackbar snackbar  =Snackbar.make(view,message,Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("DISMISS", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }


    /**
     * Same as the overload above, but the caller picks the duration.
     */
    public static void showdefaultSnackBar(View view ,String message,int duration) {
        final Snackbar snackbar  =Snackbar.make(view,message,duration);
        snackbar.setAction("DISMISS", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    // this will return the snackbar so the calling function can decide its design
    public static Snackbar showdefaultSnackBar(View view ,String message,int duration, View.OnClickListener listener) {
        final Snackbar snackbar  =Snackbar.make(view,message,duration);
        // The caller's listener becomes the action. Unlike the other overloads, no dismiss call is
        // added here.
        snackbar.setAction("DISMISS", listener);
        snackbar.show();
        return snackbar;
    }

    /**
     * A null listener on the negative button lets the dialog close by itself when the button is
     * tapped.
     */
    public static AlertDialog showAlertDialog(Context context,String title,String body
            ,
                                              String negativetext){

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setNegativeButton(negativetext,null)
                .create();
        alertDialog.show();
        return alertDialog;
    }
    /**
     * The positive button is created with a null listener and replaced only after show, because
     * getButton returns null before the dialog is shown. The replacement keeps the dialog open on
     * a positive tap, so the caller's listener must dismiss it.
     */
    public static void showAlertDialog(Context context, String title,
                                       String body, String positiveText,
                                       String negativetext, View.OnClickListener positiveBtnListner){

       AlertDialog alertDialog = new AlertDialog.Builder(context)
               .setTitle(title)
               .setMessage(body)
               .setPositiveButton(positiveText,null)
               .setNegativeButton(negativetext,null)
               .create();
        alertDialog.show();

        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(positiveBtnListner);
    }
    /**
     * All three buttons receive the caller's listeners after show, so none of them closes the
     * dialog unless its listener does.
     */
    public static void showAlertDialog(Context context, String title,
                                       String body, String positiveText, String neutralText,
                                       String negativetext,
                                       View.OnClickListener positiveBtnListner,
                                       View.OnClickListener neutralBtnListner,
                                       View.OnClickListener negativeBtnListner
    ){

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(positiveText,null)
                .setNegativeButton(negativetext,null)
                .setNeutralButton(neutralText,null)
                .create();
        alertDialog.show();

        // These getButton calls come after show for the same reason as in the two-button overload;
        // called earlier, they would return null.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(positiveBtnListner);

        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(negativeBtnListner);


        Button neutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutral.setOnClickListener(neutralBtnListner);
    }
}
