/*
 * Base for main-screen fragments. On attach it keeps the host context as a
 * MainScreenFragmentCallback, through which subclasses ask the host to hide bars or switch
 * screens.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments;

import android.content.Context;

public class BaseMainScreenFragment extends BaseFragment {

    protected MainScreenFragmentCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement MainScreenFragmentCallback, or this cast throws
        // ClassCastException.
        callback = (MainScreenFragmentCallback) context;
    }

    public interface MainScreenFragmentCallback {
        void animateNavigation(boolean hide);

        void animateToolbar(boolean hide);

        void swipe();
    }
}
