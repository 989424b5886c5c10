/*
 * Gives a ViewPager two tabs, "Issued" and "Returned". Each tab is backed by a fragment created
 * once with this adapter and returned every time it is requested.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyreno.studentexpressinsoft.b_ui.fragments.Library.LibraryOrderIssuedFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Library.LibraryOrderReturnedFragment;

public class LibraryOrderPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Created when the adapter is built; getItem hands back these same instances instead of making
     * new ones.
     */
    LibraryOrderIssuedFragment issuedFragment=new LibraryOrderIssuedFragment();
    LibraryOrderReturnedFragment returnedFragment=new LibraryOrderReturnedFragment();

    public LibraryOrderPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){

            case 0:
                return issuedFragment;
            case 1:
                return returnedFragment;
        }
        // Any position other than 0 or 1 falls back to the issued fragment, though getCount limits
        // positions to 0 and 1.
        return issuedFragment;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "Issued";
            case 1:
                return "Returned";
        }
        // Other positions use the base PagerAdapter title, which is null.
        return super.getPageTitle(position);
    }



    @Override
    public int getCount() {
        return 2;
    }
}
