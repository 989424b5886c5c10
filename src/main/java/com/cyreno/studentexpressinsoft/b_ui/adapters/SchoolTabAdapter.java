/*
 * Feeds a view pager with four school fragments that are created once when the adapter is built.
 * getItem hands back the same instance for a position every time it is asked. Positions map to
 * titles in the same order, and getCount fixes the page total at four.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyreno.studentexpressinsoft.b_ui.fragments.School.AboutSchoolFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.School.SchoolMessageFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.School.SchoolRulesFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.School.SchoolStaffFragment;

/**
 * Four school tabs: About, Message, Rules and Staff.
 */
public class SchoolTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Built eagerly with the adapter, so each new adapter gets its own four fragments; getItem
     * never constructs any.
     */
    private AboutSchoolFragment aboutFragment = new AboutSchoolFragment();
    private SchoolMessageFragment messageFragment = new SchoolMessageFragment();
    private SchoolRulesFragment rulesFragment = new SchoolRulesFragment();
    private SchoolStaffFragment staffFragment = new SchoolStaffFragment();

    public SchoolTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 1:
                return messageFragment;
            case 2:
                return rulesFragment;
            case 3:
                return staffFragment;
        }
        // Position 0 and any position outside 1..3 give the About fragment.
        return aboutFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "About";
            case 1:
                return "Message";
            case 2:
                return "Rules";
            case 3:
                return "Staff";
        }
        // Positions past 3 defer to PagerAdapter, whose default title is null.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        // Must match the four cases in getItem and getPageTitle.
        return 4;
    }
}
