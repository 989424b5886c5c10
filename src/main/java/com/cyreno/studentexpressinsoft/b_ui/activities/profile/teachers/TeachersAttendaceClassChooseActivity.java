/*
 * Lets a teacher view attendance per class for a chosen date. Classes arrive from the view model's
 * LiveData and fill both a tabbed ViewPager and a drop-down list that can take the pager's place;
 * each model's selected flag follows the current page. Tapping the date text in the toolbar opens
 * a date picker. The chosen date goes to the pager adapter, then the pager is briefly moved off
 * the current page and back. New class lists are handed to the pager together with the view
 * model's current year, month and day, while the toolbar text starts at today's date.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherClassExpandableAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherClassPagerAdapter;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers.TeacherAttendaceSummaryFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAttendanceChooseClassViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.Calendar;
import java.util.List;

public class TeachersAttendaceClassChooseActivity extends BaseAuthenticatedActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TeacherAttendaceSummaryFragment.TeacherAttendanceSummaryCallback {

    private ImageView dropDownBtn;
    private View parent;
    /**
     * Held as a field so that a nullified error or the snackbar's action can dismiss the one on
     * screen.
     */
    private Snackbar Errorsnackbar;
    private FrameLayout progressFrame;

    private ViewPager viewPager;
    /**
     * Shows the chosen date as a three-letter month and a day, for example "Mar 5". It also opens
     * the date picker when tapped.
     */
    private TextView calendarText;
    private TeacherClassPagerAdapter pagerAdapter;

    private TabLayout classTabLayout;

    private ExpandableLinearLayout expandableLayout;
    private TeacherClassExpandableAdapter expandableAdapter;
    private RecyclerView classRecyleView;

    /**
     * The previous class list. The observer reads it to carry selected flags over to the next
     * list.
     */
    private List<TeacherClassModel> classes;

    private LiveData<List<TeacherClassModel>> teacherClassLive;
    private Observer<List<TeacherClassModel>> classLiveObsersver;

    private Toolbar toolbar;

    private TeacherAttendanceChooseClassViewModel viewModel;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_teachers_attendance_activity);

        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);

        calendarText = findViewById(R.id.toolbar_attendace_teacher_calendar_text_view);

        classTabLayout = findViewById(R.id.activity_attendance_activity_tab_layout);
        classTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        viewPager = findViewById(R.id.activity_attendance_activity_view_pager);

        expandableLayout = findViewById(R.id.activity_teacher_attendace_choose_class_expandable_linear_layout);
        classRecyleView = findViewById(R.id.activity_teacher_attendace_choose_class_expandable_recyler_view);

        dropDownBtn = findViewById(R.id.activity_teachers_attenadance_drop_down);

        //find the parent view;

        parent = findViewById(R.id.activity_teachers_atttendance_choose_school);

        progressFrame = findViewById(R.id.activity_teachers_atttendance_choose_school_progress_frame);
        // Visible until a non-empty class list is delivered; if the list is empty it stays shown.
        progressFrame.setVisibility(View.VISIBLE);

        expandableAdapter = new TeacherClassExpandableAdapter();
        classRecyleView.setLayoutManager(new LinearLayoutManager(this));
        classRecyleView.setAdapter(expandableAdapter);
        // A row tap toggles the drop-down closed, which shows the pager again. It then jumps the
        // pager to the row's index, and that triggers onPageSelected to update the selected flags.
        expandableAdapter.setListner(new TeacherClassExpandableAdapter.OnClickListner() {
            @Override
            public void onClick(TeacherClassModel teacherClass) {
                showClassListOnDropDown();
                viewPager.setCurrentItem(expandableAdapter.getCurrentList().indexOf(teacherClass));
            }
        });

        // Both the date text and the drop-down button go to this activity's onClick, which tells
        // them apart by view identity.
        calendarText.setOnClickListener(this);
        classTabLayout.setupWithViewPager(viewPager);

        dropDownBtn.setOnClickListener(this);

        pagerAdapter = new TeacherClassPagerAdapter(getSupportFragmentManager(),true);

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                for (TeacherClassModel teacherClassModel : expandableAdapter.getCurrentList()) {
                    if (position == expandableAdapter.getCurrentList().indexOf(teacherClassModel)) {
                        teacherClassModel.selected = true;
                    } else {
                        teacherClassModel.selected = false;
                    }
                }
                // Only model fields were changed, not the list itself, so the rows must be rebound
                // explicitly.
                expandableAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // setting the toobar as action bar;
        setSupportActionBar(toolbar);

        //setting up back button;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeachersAttendaceClassChooseActivity.super.onBackPressed();
            }
        });

        // settting up the title of the toolbar
        getSupportActionBar().setTitle("Attendance");

        //ok lets start back by getting up the models and view models;

        viewModel = ViewModelProviders.of(this).get(TeacherAttendanceChooseClassViewModel.class);

        classLiveObsersver = new Observer<List<TeacherClassModel>>() {
            @Override
            public void onChanged(List<TeacherClassModel> classes) {
                if (classes != null) {

                    if (pagerAdapter.getCount()!=classes.size()) {
                        if (TeachersAttendaceClassChooseActivity.this.classes != null && !TeachersAttendaceClassChooseActivity.this.classes.isEmpty()) {
                            for (TeacherClassModel newClass : classes) {
                                for (TeacherClassModel oldClass : TeachersAttendaceClassChooseActivity.this.classes) {
                                    if (newClass.getProgrammid().equals(oldClass.getProgrammid())) {
                                        //we found the old class with same id;
                                        newClass.selected = oldClass.selected;
                                    }
                                }
                            }
                        } else {
                            //this is the first call for the list lets select the first element by default
                            if (!classes.isEmpty()) {
                                classes.get(0).selected = true;
                            }
                        }

                        if (!classes.isEmpty()) {
                            progressFrame.setVisibility(View.GONE);
                        }
                        // The pager gets the view model's current date together with the classes,
                        // so newly built pages use that date. Both adapters receive the same list
                        // to keep page and row positions aligned.
                        pagerAdapter.setTeacherClasses(classes,viewModel.getCurrentYear(),viewModel.getCurrentMont(),viewModel.getCurrentDay());
                        expandableAdapter.submitList(classes);



                    }
                    TeachersAttendaceClassChooseActivity.this.classes = classes;

                    Log.e("SIMMADE", "DASDSAD size" + classes.size());
                }

            }
        };

        viewModel.getClassError().observe(this, new Observer<com.cyreno.studentexpressinsoft.models.NewModels.Error>() {
            // This flag is scoped to the observer and prevents a second snackbar while one is
            // visible. Both the nullified-error path and the DISMISS action reset it.
            boolean isShown = false;

            @Override
            public void onChanged(com.cyreno.studentexpressinsoft.models.NewModels.Error error) {
                if (error != null) {

                    if (error.getErrorId().equals(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION)) {

                        if (error.isNullified()) {
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        } else {

                            if (!isShown) {
                                Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                                Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Errorsnackbar.dismiss();
                                        isShown = false;
                                    }
                                });

                                Errorsnackbar.show();
                                isShown = true;
                            }

                        }
                    }
                }
            }
        });


        // lets get the class live data from the view model

        teacherClassLive = viewModel.getTeacherClassModelLive();
        // Observed with the activity as lifecycle owner, after both adapters and the error
        // observer exist, so a value delivered right away can be handled.
        teacherClassLive.observe(TeachersAttendaceClassChooseActivity.this, classLiveObsersver);




        //setting up the inital date on the calendar


        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        // Calendar.MONTH counts from 0, but getMonthName expects 1 to 12. Example: March gives 2,
        // the +1 makes it 3, the name "March" is cut to "Mar", and on the 5th the text reads "Mar
        // 5".
        month = month + 1;
        String monthString = getMonthName(month);

        monthString = monthString.substring(0, 3);
        String dateString = monthString + " " + day;

        calendarText.setText(dateString);

    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs with no else; each view matches at most one of them.
        if (v == calendarText) {
            showCalendarDatePicker();
        }
        if (v == dropDownBtn) {
            showClassListOnDropDown();
        }
    }

    /**
     * Opening hides the pager, expands the list only if it has rows, and scrolls to the first
     * selected row. Closing collapses the list and brings the pager back.
     */
    private void showClassListOnDropDown() {


        if (!expandableLayout.isExpanded()) {
            viewPager.setVisibility(View.GONE);
            if (expandableAdapter.getItemCount() > 0) {
                expandableLayout.expand();
                for (TeacherClassModel teacherClassModel : expandableAdapter.getCurrentList()) {
                    if (teacherClassModel.selected) {
                        classRecyleView.scrollToPosition(expandableAdapter.getCurrentList().indexOf(teacherClassModel));
                        break;
                    }
                }
            }
        } else {
            expandableLayout.collapse();
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    private void showCalendarDatePicker() {
        // The picker always opens on today's date, not on the date picked last. DatePickerDialog
        // takes a 0-based month, so Calendar.MONTH is passed unchanged.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        // Create a new instance of DatePickerDialog and show it
        new DatePickerDialog(this, this, year, month, day).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // The picker also reports months from 0. The +1 feeds getMonthName and changeDate a
        // 1-based month, for example 11 becomes 12 for December.
        month = month + 1;

        String monthString = getMonthName(month);

        monthString = monthString.substring(0, 3);
        String dateString = monthString + " " + dayOfMonth;


        pagerAdapter.changeDate(year,month,dayOfMonth);
        // With more than three pages, the pager moves one page away and comes back 100 ms later.
        // From page 0 it goes to page 1 and back; from any other page it goes to the previous page
        // and back. Each move fires onPageSelected, so the selected flags end on the original
        // page. With three or fewer pages there is no move.
        if (pagerAdapter.getCount()>3){
            if (viewPager.getCurrentItem()!=0){
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
                // The Handler is created on the main thread, so the delayed move back runs on the
                // UI thread.
                final  Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
                    }
                },100);
            }else {
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
                final  Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
                    }
                },100);
            }
        }
        calendarText.setText(dateString);
    }

    /**
     * Maps 1 to 12 onto full English month names. Any other value gives the empty string.
     */
    private String getMonthName(int i) {
        String month = "";
        switch (i) {
            case 1: {
                month = "January";
                break;
            }
            case 2: {
                month = "February";
                break;
            }
            case 3: {
                month = "March";
                break;
            }
            case 4: {
                month = "April";
                break;
            }
            case 5: {
                month = "May";
                break;
            }
            case 6: {
                month = "June";
                break;
            }
            case 7: {
                month = "July";
                break;
            }
            case 8: {
                month = "August";
                break;
            }
            case 9: {
                month = "September";
                break;
            }
            case 10: {
                month = "October";
                break;
            }
            case 11: {
                month = "November";
                break;
            }
            case 12: {
                month = "December";
                break;
            }
        }
        return month;
    }


}
