/*
 * Keeps the hosting activity's application object, cast to ExpressApplication, in a protected
 * field for subclasses once the fragment attaches.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;

public class BaseFragment extends Fragment {
    protected ExpressApplication application;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException unless the app's application class is
        // ExpressApplication.
        application = (ExpressApplication) getActivity().getApplication();
    }

}
