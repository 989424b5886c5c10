/*
 * Supplies one page per teacher class to a pager, and the mode fixed at construction decides which
 * fragment fills each page: attendance summary, student list or assignments. The date constructor
 * starts from today's date. setTeacherClasses, setTeacherClassesNodates and changeDate replace the
 * stored state and call notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, each
 * such call makes the pager drop its pages and build new ones through getItem, which hands them
 * the current class and date.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers.TeacherAssignmentClassWiseFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers.TeacherAttendaceSummaryFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers.TeacherStudentClassWiseFragment;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherClassPagerAdapter extends FragmentStatePagerAdapter {


    private int year;
    private int month;
    private int day;
    private List<TeacherClassModel> teacherClasses;
    private boolean forAttandance = false;
    private boolean forStudentDetail = false;

    /**
     * Month is stored 1-based. Calendar.MONTH is 0-based, so in March it returns 2 and month
     * becomes 3.
     */
    public TeacherClassPagerAdapter(FragmentManager fm, boolean forAttandance) {
        super(fm);
        this.forAttandance = forAttandance;
        teacherClasses = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * The swapped parameter order is what selects this overload. year, month and day stay 0 here,
     * and student pages built in this mode receive no date.
     */
    public TeacherClassPagerAdapter(boolean forStudentDetail ,FragmentManager fm) {
        super(fm);
        this.forStudentDetail = forStudentDetail;
        teacherClasses = new ArrayList<>();
    }


    /**
     * Keeps the current date fields. The caller's list is stored by reference, so later changes
     * the caller makes to it show up in the pages.
     */
    public void setTeacherClassesNodates(List<TeacherClassModel> teacherClasses){
        this.teacherClasses = teacherClasses;
        notifyDataSetChanged();
    }


    public void setTeacherClasses(List<TeacherClassModel> teacherClasses,int year,int month,int day){
        this.teacherClasses = teacherClasses;
        this.year = year;
        this.month = month;
        this.day = day;
        notifyDataSetChanged();
    }
    public void changeDate(int year,int month,int day){
        this.year = year;
        this.month = month;
        this.day = day;
        notifyDataSetChanged();
    }
    public TeacherClassModel getTeacherClasItem(int postion){
        return teacherClasses.get(postion);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With an empty list the base class title is used. getCount is zero then, so no page asks
        // for a title.
        if (!teacherClasses.isEmpty()){
            return teacherClasses.get(position).getClassName();
        }

        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Each constructor sets at most one flag, so only one branch applies. When neither flag is
        // set, the assignment page is built, and it also receives the stored date.
        if (forAttandance){
            TeacherAttendaceSummaryFragment fragment = new TeacherAttendaceSummaryFragment();
            fragment.setSelectedClassModel(teacherClasses.get(position));
            fragment.setDate(year,month,day);
            return fragment;

        }else if (forStudentDetail){
            TeacherStudentClassWiseFragment fragment = new TeacherStudentClassWiseFragment();
            fragment.setSelectedClassModel(teacherClasses.get(position));
            return fragment;
        }else {
            TeacherAssignmentClassWiseFragment fragment = new TeacherAssignmentClassWiseFragment();
            fragment.setSelectedClassModel(teacherClasses.get(position));
            fragment.setDate(year,month,day);
            return fragment;
        }



    }

    @Override
    public int getCount() {
        return teacherClasses.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every notifyDataSetChanged therefore rebuilds all visible fragments, which is how a date
        // change reaches pages that already exist.
        return POSITION_NONE;
    }
}
