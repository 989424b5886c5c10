/*
 * Shows a teacher's classes as scrollable tabs over a swipeable pager, with a drop-down list of
 * the same classes kept in step with the current page. Class lists come from the view model's
 * LiveData and are pushed into both the pager adapter and the drop-down adapter in the same order,
 * so a position in one is the same class in the other. Which class is current is held in each
 * model's `selected` flag: page changes set it, and each new list inherits it from the previous
 * one. A toolbar date picker hands the chosen date to the pager adapter and nudges the pager so
 * the shown pages take it up.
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
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAssignmentClassWiseViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.Calendar;
import java.util.List;

public class TeacherAssigmentClassWiseActivity extends BaseAuthenticatedActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private Toolbar toolbar;
    private TabLayout classTabLayout;
    private ViewPager viewPager;
    private TeacherClassPagerAdapter pagerAdapter;
    private TeacherAssignmentClassWiseViewModel viewModel;
    private TextView calendarText;
    /**
     * Shared by the error observer and the snackbar's own DISMISS action, which dismisses this
     * same instance.
     */
    private Snackbar Errorsnackbar;
    private ExpandableLinearLayout expandableLayout;
    private RecyclerView classRecyleView;
    private TeacherClassExpandableAdapter expandableAdapter;
    /**
     * Last list delivered by the class observer; it is the source of the `selected` flags copied
     * into the next list.
     */
    private List<TeacherClassModel> classes;
    private LiveData<List<TeacherClassModel>> teacherClassLive;
    private Observer<List<TeacherClassModel>> classLiveObsersver;
    private FrameLayout progressFrame;
    private ImageView dropDownBtn;
    private View parent;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_teacher_assignment_class_wise);
        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        calendarText = findViewById(R.id.toolbar_assignment_teacher_calendar_text_view);
        classTabLayout = findViewById(R.id.activity_teacher_assignment_class_wise_tab_layout);
        classTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager = findViewById(R.id.activity_teacher_assignment_class_wise_view_pager);
        expandableLayout = findViewById(R.id.activity_teacher_assignment_class_wise_choose_class_expandable_linear_layout);
        classRecyleView = findViewById(R.id.activity_assignment_class_wise_choose_class_expandable_recyler_view);
        dropDownBtn = findViewById(R.id.activity_teacher_assignment_class_wise_drop_down);
        parent = findViewById(R.id.activity_teacher_assignment_class_wise_parent);
        progressFrame = findViewById(R.id.activity_teacher_assignment_class_wise_progress_frame);
        // Stays visible until the first non-empty class list arrives; an empty list leaves it on
        // screen.
        progressFrame.setVisibility(View.VISIBLE);

        expandableAdapter = new TeacherClassExpandableAdapter();
        classRecyleView.setLayoutManager(new LinearLayoutManager(this));
        classRecyleView.setAdapter(expandableAdapter);
        // The list is clickable only while expanded, so the toggle here collapses it and shows the
        // pager again. The pager then jumps to the tapped class's index, which matches its page
        // because both adapters get the same list.
        expandableAdapter.setListner(new TeacherClassExpandableAdapter.OnClickListner() {
            @Override
            public void onClick(TeacherClassModel teacherClass) {
                showClassListOnDropDown();
                viewPager.setCurrentItem(expandableAdapter.getCurrentList().indexOf(teacherClass));
            }
        });


        calendarText.setOnClickListener(this);
        // Tabs take their titles from the pager adapter attached just below.
        classTabLayout.setupWithViewPager(viewPager);
        dropDownBtn.setOnClickListener(this);

        pagerAdapter = new TeacherClassPagerAdapter(getSupportFragmentManager(), false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Marks only the model at the new page's index as selected and clears the rest, e.g.
            // page 2 of four classes leaves just the third flagged. Index is found by indexOf on
            // each pass.
            @Override
            public void onPageSelected(int position) {
                for (TeacherClassModel model : expandableAdapter.getCurrentList()) {
                    if (position == expandableAdapter.getCurrentList().indexOf(model)) {
                        model.selected = true;
                    } else {
                        model.selected = false;
                    }
                }
                // The flags are changed inside the existing models, so the adapter is told to
                // redraw every row.
                expandableAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherAssigmentClassWiseActivity.super.onBackPressed();
            }
        });
        // The action bar exists only after setSupportActionBar above, so the title must be set
        // after it.
        getSupportActionBar().setTitle("Attendance");

        viewModel = ViewModelProviders.of(this).get(TeacherAssignmentClassWiseViewModel.class);

        // Built before observing so it is ready when the LiveData delivers its current value.
        classLiveObsersver = new Observer<List<TeacherClassModel>>() {
            @Override
            public void onChanged(List<TeacherClassModel> classes) {
                if (classes != null) {
                    if (!classes.isEmpty()) {
                        progressFrame.setVisibility(View.GONE);
                    }
                    // A list of the same size as the pager is treated as unchanged: neither
                    // adapter is updated and only the stored reference below is replaced.
                    if (pagerAdapter.getCount() == classes.size()) {

                    } else {
                        // First non-empty load: the first class is selected, matching the pager's
                        // starting page 0.
                        if (TeacherAssigmentClassWiseActivity.this.classes == null || TeacherAssigmentClassWiseActivity.this.classes.isEmpty()) {
                            if (!classes.isEmpty()) {
                                classes.get(0).selected = true;
                            }
                        } else {
                            // Later loads copy each class's flag from the previous class with the
                            // same programme id; a class with no match keeps the flag it arrived
                            // with.
                            for (TeacherClassModel model : classes) {
                                for (TeacherClassModel model1 : TeacherAssigmentClassWiseActivity.this.classes) {
                                    if (model.getProgrammid().equals(model1.getProgrammid())) {
                                        model.selected = model1.selected;
                                    }
                                }
                            }
                        }
                        // New pages are built with the date the view model currently holds.
                        pagerAdapter.setTeacherClasses(classes, viewModel.getCurrentYear(), viewModel.getCurrentMont(), viewModel.getCurrentDay());
                        expandableAdapter.submitList(classes);
                    }
                    // Stored in both branches so the next update is compared with, and copies
                    // flags from, this list.
                    TeacherAssigmentClassWiseActivity.this.classes = classes;
                    Log.e("SIMMADE", "DASDSAD size" + classes.size());
                }
            }
        };

        // Only fetch errors are handled. A nullified error clears a visible snackbar, and
        // `isShown` keeps a second snackbar from stacking until the first is dismissed.
        viewModel.getClassError().observe(this, new Observer<com.cyreno.studentexpressinsoft.models.NewModels.Error>() {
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

        // Registered after the observer is built; it is tied to this activity's lifecycle.
        teacherClassLive = viewModel.getTeacherClassModelLive();
        teacherClassLive.observe(this, classLiveObsersver);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH runs 0–11; adding 1 gives the 1–12 that getMonthName expects. Example:
        // March is 2, becomes 3, and is shown as "Mar 15" on the 15th.
        month = month + 1;
        int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

        String monthName;
        // Always 1–12 here, so the name is never empty and taking three characters cannot throw.
        monthName = getMonthName(month).substring(0, 3);
        String dateText = monthName + " " + day_of_month;

        calendarText.setText(dateText);
    }

    /**
     * Toggles the drop-down. When opening, it hides the pager, expands only if there are classes,
     * and scrolls to the first selected class. With an empty list the pager is still hidden and
     * nothing expands. When closing, it collapses and shows the pager.
     */
    private void showClassListOnDropDown() {
        if (!expandableLayout.isExpanded()) {
            viewPager.setVisibility(View.GONE);
            if (expandableAdapter.getItemCount() > 0) {
                expandableLayout.expand();
                for (TeacherClassModel model : expandableAdapter.getCurrentList()) {
                    if (model.selected) {
                        classRecyleView.scrollToPosition(expandableAdapter.getCurrentList().indexOf(model));
                        break;
                    }
                }
            }
        } else {
            expandableLayout.collapse();
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == calendarText) {
            showCalendarDatePicker();
        }
        if (v == dropDownBtn) {
            showClassListOnDropDown();
        }
    }

    /**
     * The dialog always opens on today's date, not on the last date picked. The zero-based
     * Calendar month is passed as-is because the dialog also counts months from 0.
     */
    private void showCalendarDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, this, year, month, day_of_month);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The dialog reports months from 0, so 1 is added before naming the month and passing it
        // on.
        month = month + 1;
        String monthName;
        monthName = getMonthName(month).substring(0, 3);
        String dateText = monthName + " " + dayOfMonth;
        // The pager adapter gets a 1-based month.
        pagerAdapter.changeDate(year, month, dayOfMonth);
        // Move one page away and back so the shown pages pick up the new date
        if (pagerAdapter.getCount() > 3) {
            // Only with more than three pages. From page 0 it steps forward then back; from any
            // other page it steps back then forward after 100 ms, e.g. 4 → 3 → 4. With three or
            // fewer pages no page is moved.
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                }, 100);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                    }
                }, 100);
            }
        }
        calendarText.setText(dateText);
    }

    /**
     * Maps 1–12 to English month names and anything else to an empty string. Callers take the
     * first three characters, so an out-of-range month would throw.
     */
    private String getMonthName(int monthNum) {
        String monthName;
        switch (monthNum) {
            case 1:
                monthName = "January";
                break;
            case 2:
                monthName = "February";
                break;
            case 3:
                monthName = "March";
                break;
            case 4:
                monthName = "April";
                break;
            case 5:
                monthName = "May";
                break;
            case 6:
                monthName = "June";
                break;
            case 7:
                monthName = "July";
                break;
            case 8:
                monthName = "August";
                break;
            case 9:
                monthName = "September";
                break;
            case 10:
                monthName = "October";
                break;
            case 11:
                monthName = "November";
                break;
            case 12:
                monthName = "December";
                break;
            default:
                monthName = "";
                break;
        }
        return monthName;
    }
}
