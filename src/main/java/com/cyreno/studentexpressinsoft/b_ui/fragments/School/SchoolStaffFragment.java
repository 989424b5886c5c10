/*
 * Shows a static school-staff screen: onCreateView only inflates its layout, with no data loading,
 * view lookups or listeners.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.School;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;

public class SchoolStaffFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frament_school_school_staff,container,false);
    }
}
