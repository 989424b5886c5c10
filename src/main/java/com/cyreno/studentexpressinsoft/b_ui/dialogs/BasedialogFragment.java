/*
 * Stores the app's Application as ExpressApplication in onCreate so subclasses can reach it; the
 * cast throws ClassCastException if the app uses another Application class.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;

public class BasedialogFragment extends DialogFragment {
    protected ExpressApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        application = (ExpressApplication) activity.getApplication();
    }
}
