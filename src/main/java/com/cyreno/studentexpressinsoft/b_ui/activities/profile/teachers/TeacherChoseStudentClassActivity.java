/*
 * Shows a teacher's classes as pages of a ViewPager with scrollable tabs, and offers a drop-down
 * list of the same classes that can take the pager's place. Class lists come from the view model's
 * LiveData. The observer carries each class's selected flag over by programme id, then gives the
 * same list to both the pager adapter and the list adapter, so row i and page i are the same
 * class. Selection is kept in step both ways: tapping a row moves the pager, and each page change
 * rewrites every row's selected flag. Fetch errors from the view model appear as an indefinite
 * snackbar with a dismiss action.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherChooseStudentClassViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.List;

public class TeacherChoseStudentClassActivity extends BaseAuthenticatedActivity implements View.OnClickListener {

    private ImageView dropDownBtn;
    private View parent;
    /**
     * Kept as a field so that a later nullified error, or the snackbar's own action, can dismiss
     * the snackbar that is currently shown.
     */
    private Snackbar Errorsnackbar;
    private FrameLayout progressFrame;

    private ViewPager viewPager;
    private TeacherClassPagerAdapter pagerAdapter;

    private TabLayout classTabLayout;

    private ExpandableLinearLayout expandableLayout;
    private TeacherClassExpandableAdapter expandableAdapter;
    private RecyclerView classRecyleView;

    /**
     * Last list delivered to the class observer. It is read on the next delivery to copy each
     * class's selected flag onto the new list.
     */
    private List<TeacherClassModel> classes;

    private LiveData<List<TeacherClassModel>> teacherClassLive;
    private Observer<List<TeacherClassModel>> classLiveObsersver;

    private Toolbar toolbar;

    private TeacherChooseStudentClassViewModel viewModel;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_teacher_choose_student_class);

        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);

        classTabLayout = findViewById(R.id.activity_teacher_choose_student_class_tab_layout);
        classTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        viewPager = findViewById(R.id.activity_teacher_choose_student_class_view_pager);
        expandableLayout = findViewById(R.id.activity_teacher_choose_student_class_expandable_linear_layout);
        classRecyleView = findViewById(R.id.activity_teacher_choose_student_class_expandable_recyler_view);

        dropDownBtn = findViewById(R.id.activity_teacher_choose_student_class_drop_down);

        //find the parent view;

        parent = findViewById(R.id.activity_teacher_choos_student_class_parent);

        progressFrame = findViewById(R.id.activity_teachers_choose_student_class_progress_frame);
        // Stays visible until the first non-empty class list arrives; an empty list leaves the
        // progress frame showing.
        progressFrame.setVisibility(View.VISIBLE);

        expandableAdapter = new TeacherClassExpandableAdapter();
        classRecyleView.setLayoutManager(new LinearLayoutManager(this));
        classRecyleView.setAdapter(expandableAdapter);
        // A row tap first calls the drop-down toggle, which collapses the open list and shows the
        // pager again. It then moves the pager to the row's list index, and that page change fires
        // onPageSelected, which updates the selected flags.
        expandableAdapter.setListner(new TeacherClassExpandableAdapter.OnClickListner() {
            @Override
            public void onClick(TeacherClassModel teacherClass) {
                showClassListOnDropDown();
                viewPager.setCurrentItem(expandableAdapter.getCurrentList().indexOf(teacherClass));
            }
        });

        // The tabs take their count and titles from the pager's adapter, which is set a few lines
        // below.
        classTabLayout.setupWithViewPager(viewPager);

        dropDownBtn.setOnClickListener(this);

        pagerAdapter = new TeacherClassPagerAdapter(true, getSupportFragmentManager());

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
                // Only fields inside the existing models changed, so the adapter has to be told to
                // rebind its rows explicitly.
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
                TeacherChoseStudentClassActivity.super.onBackPressed();
            }
        });

        // settting up the title of the toolbar
        getSupportActionBar().setTitle("Student Details");

        //ok lets start back by getting up the models and view models;

        viewModel = ViewModelProviders.of(this).get(TeacherChooseStudentClassViewModel.class);

        classLiveObsersver = new Observer<List<TeacherClassModel>>() {
            @Override
            public void onChanged(List<TeacherClassModel> classes) {
                if (classes != null) {

                    if (pagerAdapter.getCount()!=classes.size()){
                        if (TeacherChoseStudentClassActivity.this.classes != null && !TeacherChoseStudentClassActivity.this.classes.isEmpty()) {
                            for (TeacherClassModel newClass : classes) {
                                for (TeacherClassModel oldClass : TeacherChoseStudentClassActivity.this.classes) {
                                    // Classes are matched by programme id rather than by object,
                                    // because each emission can carry different model objects for
                                    // the same class.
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
                       // Both adapters get the same list, which keeps page positions and row
                       // positions aligned for the selection logic above.
                       pagerAdapter.setTeacherClassesNodates(classes);
                        expandableAdapter.submitList(classes);

                    }

                    TeacherChoseStudentClassActivity.this.classes = classes;

                    Log.e("SIMMADE", "DASDSAD size" + classes.size());
                }

            }
        };

        viewModel.getClassError().observe(this, new Observer<com.cyreno.studentexpressinsoft.models.NewModels.Error>() {
            // This flag belongs to the observer and stops a second snackbar being made while one
            // is up. It is cleared again by either dismissal path.
            boolean isShown = false;

            @Override
            public void onChanged(com.cyreno.studentexpressinsoft.models.NewModels.Error error) {
                if (error != null) {

                    // Errors with any other id are ignored. A nullified fetch error clears the
                    // condition, so an open snackbar is hidden.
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
        // The observer is registered here, after both adapters and the error observer have been
        // set up, because its first value can arrive as soon as the activity is started.
        teacherClassLive.observe(TeacherChoseStudentClassActivity.this, classLiveObsersver);

    }

    @Override
    public void onClick(View v) {
        if (v == dropDownBtn) {
            showClassListOnDropDown();
        }
    }

    /**
     * Toggles between the pager and the drop-down list. Opening hides the pager, expands the list
     * only when it has rows, and scrolls to the first selected row. Closing collapses the list and
     * shows the pager again.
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
}
