/*
 * Lists a teacher's assignments for a single date, starting with today and changing when a date is
 * picked in the toolbar. Each date gets its own LiveData from the view model, and the same
 * observer is moved from the old source to the new one, which clears the list in between. A
 * progress frame covers the screen until data or an error arrives. An expired session shows an
 * alert whose dismissal logs out and restarts at the login screen; fetch errors show a snackbar.
 * Buttons and rows open the add-assignment screen, the class-wise screen, or an assignment's
 * detail screen.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowTeachersAssignmentDetail;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAssignmentAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAssigmentViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherAssignmentActivity extends BaseAuthenticatedActivity implements View.OnClickListener, TeacherAssignmentAdapter.onItemClickListner, DatePickerDialog.OnDateSetListener {
    private TeacherAssigmentViewModel viewModel;
    private RecyclerView recyclerView;
    private TeacherAssignmentAdapter assignmentAdapter;
    private SwipeRefreshLayout swipeRefresh;
    private FrameLayout progressLayout;
    /**
     * Kept in a field so it can be removed from the previous date's LiveData when the date
     * changes.
     */
    private Observer<List<TeacherAssignment>> teacherAssignmentObserver;
    /**
     * LiveData for the date now shown; it is replaced on each date change.
     */
    private LiveData<List<TeacherAssignment>> teacherAssigmentLive;
    private TextView calendartextView;
    private FloatingActionButton addAssignment;
    private Button viewForAllBtn;
    private View parent;
    private Snackbar Errorsnackbar;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_teachers_assignment_activity);
        Toolbar toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherAssignmentActivity.super.onBackPressed();
            }
        });
        swipeRefresh = findViewById(R.id.activity_teacher_assignment_swipe_to_refresh);
        progressLayout = findViewById(R.id.activity_teachers_assignment_activity_progress);
        viewModel = ViewModelProviders.of(this).get(TeacherAssigmentViewModel.class);
        addAssignment = findViewById(R.id.activity_teachers_assignment_add_assignment_btn);
        viewForAllBtn = findViewById(R.id.activity_teachers_assignment_view_for_class_btn);
        addAssignment.setOnClickListener(this);
        parent = findViewById(R.id.activity_teacher_assignment_activity_parent);
        recyclerView = findViewById(R.id.activity_teacher_assignment_recyler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        assignmentAdapter = new TeacherAssignmentAdapter();
        assignmentAdapter.setOnItemClickListner(this);
        recyclerView.setAdapter(assignmentAdapter);

        // Looked up inside the toolbar, where the date label sits.
        calendartextView = toolbar.findViewById(R.id.toolbar_assignment_teacher_calendar_text_view);
        calendartextView.setOnClickListener(this);
        viewForAllBtn.setOnClickListener(this);

        // Shown until the observer gets a non-null list or any error arrives.
        progressLayout.setVisibility(View.VISIBLE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped by setProgress(false) once new data or an error
                // reaches an observer.
                viewModel.refresh();
            }
        });
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Makes the month 1–12, the same form onDateSet produces, so getMonthName and the view
        // model query get matching values.
        month = month + 1;
        int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

        String monthName;
        monthName = getMonthName(month).substring(0, 3);
        String dateText = monthName + " " + day_of_month;
        calendartextView.setText(dateText);
        // Must exist before getTeachersAssignmentLive below, which registers it. A null list is
        // ignored, so the progress frame stays up.
        teacherAssignmentObserver = new Observer<List<TeacherAssignment>>() {
            @Override
            public void onChanged(List<TeacherAssignment> teacherAssignments) {
                if (teacherAssignments != null) {
                    setProgress(false);
                    assignmentAdapter.submitList(teacherAssignments);
                }
            }
        };
        // First load uses today's date.
        getTeachersAssignmentLive(year, month, day_of_month);
        viewModel.getErrorMutableLiveData().observe(this, new Observer<com.cyreno.studentexpressinsoft.models.NewModels.Error>() {
            // Shared by both error branches. An expired session sets it too, so a later fetch
            // error does not open a snackbar over the alert.
            private boolean isShown = false;

            @Override
            public void onChanged(com.cyreno.studentexpressinsoft.models.NewModels.Error error) {
                if (error != null) {
                    // Any error ends the loading state, whatever its kind.
                    setProgress(false);
                    if(error.getErrorId().equals(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_SESSION_EXPIRED)){
                        Log.e("Token","expired");
                        // When the alert is dismissed, the activity finishes, the view model logs
                        // out, and the login screen opens with the task cleared, so Back cannot
                        // return to this screen.
                        UiTools.showAlertDialog(TeacherAssignmentActivity.this,"EXPRIRED",error.getErrorMessage(),"Login").setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                TeacherAssignmentActivity.this.finish();
                                viewModel.logOut();
                                Intent intent = new Intent(TeacherAssignmentActivity.this,LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                        isShown = true;
                    } else if (error.getErrorId().equals(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION)) {
                        // A nullified fetch error only clears a snackbar that is showing;
                        // otherwise a new one opens only when none is marked as shown.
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
    }

    /**
     * Detaches the observer from the previous date's LiveData and empties the list, so rows from
     * the old date are not shown while the new date loads. It then queries by the signed-in user's
     * id and the given date, using a 1-based month.
     */
    private void getTeachersAssignmentLive(int year, int month, int day_of_month) {
        if (teacherAssigmentLive != null) {
            teacherAssigmentLive.removeObserver(teacherAssignmentObserver);
            teacherAssigmentLive = null;
            assignmentAdapter.submitList(new ArrayList<>());
        }
        Log.e("GettindDBBDB","for id"+application.getAuth().getUser().getUserId()+"date"+year+"-"+month+"-"+day_of_month);
        teacherAssigmentLive = viewModel.getTeacherAssignments(application.getAuth().getUser().getUserId(), year, month, day_of_month);
        teacherAssigmentLive.observe(this, teacherAssignmentObserver);
    }

    /**
     * Hiding the progress frame also stops the pull-to-refresh spinner if it is running.
     */
    private void setProgress(boolean progress) {
        if (progress) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout.setVisibility(View.GONE);
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }


    /**
     * Builds ten assignments in which every string field is "test" plus the index, every number
     * field is the index, and the last argument is null. It submits them straight to the adapter
     * without going through the view model.
     */
    private void createTestTeacherAssignment() {
        List<TeacherAssignment> teacherAssignmentList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String test = "test" + i;
            teacherAssignmentList.add(new TeacherAssignment(test, test, test, test, test, test, test, test, test, test, test,
                    test, test, test, test, test, test, test, test, i, i, i, i, i, i, i, i, test, test, i, i, i, i, i, i, test, test,
                    null));
        }
        assignmentAdapter.submitList(teacherAssignmentList);
    }


    /**
     * Opens on today's date each time. The zero-based month matches what the dialog expects.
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
        // The dialog's month is zero-based; after adding 1 it matches the form used at start-up.
        month = month + 1;
        String monthName;
        monthName = getMonthName(month).substring(0, 3);
        String dateText = monthName + " " + dayOfMonth;
        calendartextView.setText(dateText);
        // Shown again before the source changes; the observer hides it once the new date's list
        // arrives.
        progressLayout.setVisibility(View.VISIBLE);
        getTeachersAssignmentLive(year,month,dayOfMonth);
    }

    @Override
    public void onClick(View v) {
        if (v == addAssignment) {
            startActivity(new Intent(this, TeaherAddAssignmentActivity.class));
        } else if (v == calendartextView) {
            showCalendarDatePicker();
        } else if (v == viewForAllBtn) {
            startActivity(new Intent(this, TeacherAssigmentClassWiseActivity.class));
        }
    }

    @Override
    public void onItemClick(TeacherAssignment teacherAssignment) {
        Intent intent = new Intent(this, ShowTeachersAssignmentDetail.class);
        // The detail screen receives only the assignment id, under this key.
        intent.putExtra("EXTRA_TEACHER_ASSIGNMENT_ID", teacherAssignment.getAssignmentid());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (viewModel != null) {
                viewModel.refresh();
            }
        }
    }

    /**
     * Same mapping as on the class-wise screen. Callers take the first three characters, so only
     * 1–12 may be passed.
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
