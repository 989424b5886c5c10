/*
 * Supplies a view pager with three assignment fragments, creating a fresh fragment each time
 * getItem is called. The count and the titles follow the same position order.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FragmentAssignmentListCalendar;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FragmentAssignmentSubjects;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FramentAssignmentListAll;

/**
 * Three homework tabs: the full list, a calendar and the subjects.
 */
public class AssignmentTabAdapter extends FragmentStatePagerAdapter {

    public AssignmentTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 and any position outside 1..2 fall through to the full list.
        switch (position) {
            case 1:
                return new FragmentAssignmentListCalendar();
            case 2:
                return new FragmentAssignmentSubjects();
        }
        return new FramentAssignmentListAll();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "All";
            case 1:
                return "Calendar";
            case 2:
                return "Subjects";
        }
        // Positions past 2 defer to PagerAdapter, whose default title is null.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem and getPageTitle, or the pager asks
        // for pages that have no title.
        return 3;
    }
}
