/*
 * Shows a student's attendance for a chosen year: a per-subject yearly breakdown with a pie chart,
 * a list of monthly summaries, and the current day's status lines. The view model supplies the
 * account list; once the logged-in user's entry arrives it becomes the selected user and, the
 * first time only, the selected-year observer is attached. Each non-zero year triggers a yearly
 * request and swaps the attendance-summary LiveData, whose lists are handed back to the view
 * model, while separate observers render the monthly, yearly, current-attendance and error
 * LiveData it exposes. Tapping the username opens an account sheet, and picking an account
 * restarts the activity for it.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowAttendanceDetailActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AttendanceMonthAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.SubjectAdapterAttendance;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.AccountsBottomSheetDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.AttandaceSummayViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.ToShowMontlySummary;

import edmt.dev.advancednestedscrollview.AdvancedNestedScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as its own callback for month taps, the account sheet's adapter hook, account picks and
 * the username click, so all user actions route back into the fields below.
 */
public class StudentAttendanceActivity extends BaseAuthenticatedActivity implements AttendanceMonthAdapter.onItemClickListener, AccountsBottomSheetDialog.Callback, ProfileUsersAdapter.OnItemClickListener, View.OnClickListener{

    private AttandaceSummayViewModel viewModel;
    private RecyclerView monthyRecylerView;
    private AttendanceMonthAdapter monthAdapter;
    private ImageButton backPresssedButton;
    private AdvancedNestedScrollView advancedNestedScrollView;

    private TextView changeYearText;

    private View parent;
    private Spinner yearlySubjectSpinner;
    private TextView presentTextView;
    private TextView absentTextView;
    private TextView lateTextView;
    private TextView leaveTextView;
    private TextView totalTextView;
    private PieChart yearlySumaryChart;
    private SubjectAdapterAttendance yearlysubjectSpinnerAdapter;

    /**
     * Bound to the looper of the thread that runs onExpressCreate; used for the delayed
     * month-adapter attach and the delayed chart reveal.
     */
    private Handler handler;

    /**
     * True until the first chart is drawn; only that first subject selection hides the chart and
     * animates it, and later selections draw without animation.
     */
    private boolean animate = true;

    /**
     * Last non-zero year received from the view model; it stays 0 until then, which showYearDialog
     * treats as no year chosen.
     */
    private int selectedYear;

    /**
     * Kept so its observer can be detached before switching years; without that, the previous
     * year's source would keep pushing lists into the view model.
     */
    private LiveData<List<AttendenceSummary>> attendanceLivedata;

    private TextView usernmaeView;
    private AccountsBottomSheetDialog dialog;
    private ProfileUsersAdapter profileUsersAdapter;

    /**
     * Ensures the selected-year observer is attached only once, even though the users list can
     * emit many times.
     */
    private boolean initizedUser;
    /**
     * Last list from the view model, cached so adapter() can fill an account-sheet adapter that is
     * created later.
     */
    private List<UsersTable> users;
    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_attendance_summary);

        initizedUser = false;
        currentLayout = findViewById(R.id.activity_attendance_linear_layout_current_attendance);
        monthyRecylerView = findViewById(R.id.acitivity_attendance_summary_monthy_recyler_view);

        usernmaeView = findViewById(R.id.activity_student_assingment_username);
        usernmaeView.setOnClickListener(this);
        // Turns off nested scrolling so the list does not claim scroll gestures and moves with the
        // rest of the page.
        monthyRecylerView.setNestedScrollingEnabled(false);
        monthyRecylerView.setLayoutManager(new LinearLayoutManager(this));
        monthAdapter = new AttendanceMonthAdapter();
        monthAdapter.setOnItemClickListener(this);



        backPresssedButton = findViewById(R.id.activity_student_assingment_back_navigation);
        backPresssedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        parent = findViewById(R.id.activity_attendance_parent);
        //year
        yearlySubjectSpinner = findViewById(R.id.attendance_summary_yearly_spinner);
        presentTextView = findViewById(R.id.attendance_summary_yearly_present);
        absentTextView = findViewById(R.id.atttendance_summary_yearly_absent);
        lateTextView = findViewById(R.id.attendance_summary_yearly_late);
        leaveTextView = findViewById(R.id.attandance_summary_yearly_leave);
        totalTextView = findViewById(R.id.attendance_summary_yearly_total);
        yearlySumaryChart = findViewById(R.id.activity_attendence_summary_total_chart);


        changeYearText = findViewById(R.id.activity_attendace_summary_change_year);
        changeYearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYearDialog();
            }
        });

        dialog = new AccountsBottomSheetDialog();
        dialog.setCallback(this);

        // Must exist before the current-attendance observer fires, since removeTempViews and
        // insertCurrentStatus both read it.
        allCreatedTextViews = new ArrayList<>();


        // The month adapter is attached 100 ms after creation rather than immediately.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                monthyRecylerView.setAdapter(monthAdapter);
            }
        },100);

        viewModel = ViewModelProviders.of(this).get(AttandaceSummayViewModel.class);
        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {

                // Lists that arrive while logged out are ignored, so no user gets selected and no
                // year observer is attached.
                if (usersTables != null){
                    if (application.getAuth().isLoggedin()) {
                        users = usersTables;

                        for (UsersTable u : usersTables){

                            if (profileUsersAdapter != null)
                                profileUsersAdapter.submitList(usersTables);

                            // The entry whose userId matches the authenticated user becomes the
                            // selected user; setYearTo later reads it, so this must happen before
                            // initializeSelecteYear runs.
                            if (u.getUserId().equals(application.getAuth().getUser().getUserId())) {
                                viewModel.setSelectedUser(u);
                                usernmaeView.setText(u.getUserName());

                                if (!initizedUser) {
                                    initializeSelecteYear();
                                    initizedUser = true;
                                }
                            }
                        }
                    }
                }
            }
        });

        // Created here but attached only in setYearTo, which moves it to a new LiveData per year;
        // a null list is passed to the view model unchanged.
        attendanceoserver = new Observer<List<AttendenceSummary>>() {
            @Override
            public void onChanged(List<AttendenceSummary> attendenceSummaries) {

                if (attendenceSummaries != null)
                    viewModel.ongettingSummaryList(attendenceSummaries);
                else
                    viewModel.ongettingSummaryList(null);
            }
        };



        // Null or empty lists are ignored, so the previously shown months stay on screen.
        viewModel.getToShowMonthySummarysLive().observe(this, new Observer<List<ToShowMontlySummary>>() {
            @Override
            public void onChanged(List<ToShowMontlySummary> toShowMontlySummaries) {
                if (toShowMontlySummaries != null) {
                    if (!toShowMontlySummaries.isEmpty()) {
                        monthAdapter.setToShowMontlySummaryList(toShowMontlySummaries);
                    }
                }
            }
        });

        viewModel.getYearlySummaryLive().observe(this, new Observer<AttandaceSummayViewModel.ToShowYearlySummary>() {
            @Override
            public void onChanged(AttandaceSummayViewModel.ToShowYearlySummary toShowYearlySummary) {
                setYearlySummary(toShowYearlySummary);
            }
        });

        // Rebuilds the status lines: earlier dynamic TextViews are removed, then one line is added
        // per record whose registration code matches the user's. For records with subjects Math
        // then code "0", the result is a Math line plus an overall "Status : …" line, after which
        // the loop stops.
        viewModel.getCurrentAttendance().observe(this, new Observer<List<Attendence>>() {
            @Override
            public void onChanged(List<Attendence> attendences) {
                if (attendences != null) {
                    if (!attendences.isEmpty()) {
                        removeTempViews();
                        for (Attendence a : attendences) {
                            if (a.getStudentregcode().equals(application.getAuth().getUser().getRegno())) {
                                if (a.getSubjectcode().equals("0")) {
                                    // subject code "0": a single overall status, stop here
                                    insertCurrentStatus("Status : " + a.getPresentstatus());
                                    return;
                                }
                                insertCurrentStatus(a.getSubject() + ":" + a.getPresentstatus());
                            }
                        }
                    }
                }
            }
        });

        viewModel.getErrotsLive().observe(this, new Observer<Error>() {
            // State local to this observer that prevents stacking snackbars. The session-expiry
            // branch also sets it, so after expiry no fetch-error snackbar is shown.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null){
                    // Session expiry shows an alert; dismissing it closes this screen, logs out
                    // and opens the login screen.
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)){
                        Log.e("Token","expired");
                        UiTools.showAlertDialog(StudentAttendanceActivity.this,"EXPRIRED",error.getErrorMessage(),"Login")
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                        application.getAuth().loggout();
                                        Intent intent = new Intent(StudentAttendanceActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                        isShown = true;
                    }else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){
                        // A nullified fetch error hides any visible snackbar and clears isShown so
                        // a later failure can show a new one.
                        if (error.isNullified()){
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        }else {
                            if (!isShown) {
                                // LENGTH_INDEFINITE keeps it up until the user taps DISMISS or a
                                // nullified error arrives.
                                Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), BaseTransientBottomBar.LENGTH_INDEFINITE);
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
     * Attaches the selected-year observer; 0 means no year chosen and is skipped. For a picked
     * year Y it updates the label, asks the view model for that year, and points
     * attendanceLivedata at getAttendence(selected user, Y).
     */
    private void initializeSelecteYear(){


        viewModel.getSelectedyear().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 0) {
                    changeYearText.setText(String.valueOf(integer));
                    viewModel.requestYearAttendance();
                    selectedYear = integer;
                    setYearTo(selectedYear);
                }
            }
        });
    }

    /**
     * Both branches fetch and observe the new year's LiveData; the first also detaches the shared
     * observer from the old one, so only one year's data reaches the view model.
     */
    private void setYearTo(int year){
        if (attendanceLivedata != null) {
            attendanceLivedata.removeObserver(attendanceoserver);
            attendanceLivedata = viewModel.getAttendence(viewModel.getSelectedUser(), year);
            attendanceLivedata.observe(this, attendanceoserver);
        }else {
            attendanceLivedata = viewModel.getAttendence(viewModel.getSelectedUser(), year);
            attendanceLivedata.observe(this, attendanceoserver);
        }
    }

    /**
     * Rebuilds the subject spinner for a yearly summary; a null summary is ignored. With no
     * subjects, every count shows "0", the chart is cleared and the spinner is left without an
     * adapter.
     */
    private void setYearlySummary(final AttandaceSummayViewModel.ToShowYearlySummary toShowYearlySummary){
        if (toShowYearlySummary != null){

            // The old adapter is detached first so the empty-year path does not leave the previous
            // year's subjects in the spinner.
            if (yearlysubjectSpinnerAdapter != null){
                yearlySubjectSpinner.setAdapter(null);
                yearlysubjectSpinnerAdapter = null;
            }

            yearlysubjectSpinnerAdapter = new SubjectAdapterAttendance(toShowYearlySummary.subjectsOfYear);

            if (toShowYearlySummary.subjectsOfYear.isEmpty()){
                presentTextView.setText("0");
                absentTextView.setText("0");
                lateTextView.setText("0");
                leaveTextView.setText("0");
                totalTextView.setText("0");

                yearlySumaryChart.setData(null);
                yearlySumaryChart.invalidate();


                return;
            }

            // Setting the adapter makes the spinner report its initial selection through the
            // listener below, so the first subject's figures appear without a tap.
            yearlySubjectSpinner.setAdapter(yearlysubjectSpinnerAdapter);
            yearlySubjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Binds the summary whose subject code matches the chosen spinner item; if
                    // several match, the last one's figures remain.
                    for (AttendenceSummary a : toShowYearlySummary.attendenceSummariesWithSameYear){
                        if (yearlysubjectSpinnerAdapter.getCount() != 0) {
                            if (a.getSubjectcode().equals(yearlysubjectSpinnerAdapter.getItem(position).getSubjectcode())) {
                                //bind to ui
                                presentTextView.setText(a.getPresent());
                                absentTextView.setText(a.getAbsent());
                                lateTextView.setText(a.getLate());
                                leaveTextView.setText(a.getLeave());
                                totalTextView.setText(a.getTotal());

                                // Counts arrive as strings and are parsed here, so a non-numeric
                                // value throws NumberFormatException.
                                int present = Integer.valueOf(a.getPresent());
                                int absent = Integer.valueOf(a.getAbsent());
                                int late = Integer.valueOf(a.getLate());
                                int leave = Integer.valueOf(a.getLeave());

                                List<PieEntry> entries = new ArrayList<>();

                                // Zero counts are left out so the chart has no empty slices. For
                                // present 40, absent 0, late 2 and leave 0, only Present 40 and
                                // Late 2 slices are drawn. The add order (absent, present, late,
                                // leave) decides which COLORFUL_COLORS entry each slice gets.
                                if (absent != 0) {
                                    PieEntry absentEntry = new PieEntry(absent);
                                    absentEntry.setLabel("Absent");
                                    entries.add(absentEntry);
                                }

                                if (present != 0) {
                                    PieEntry presentEntry = new PieEntry(present);
                                    presentEntry.setLabel("Present");
                                    entries.add(presentEntry);
                                }

                                if (late != 0) {
                                    PieEntry lateEntry = new PieEntry(late);
                                    lateEntry.setLabel("Late");
                                    entries.add(lateEntry);
                                }

                                if (leave != 0) {
                                    PieEntry leaveEntry = new PieEntry(leave);
                                    leaveEntry.setLabel("Leave");
                                    entries.add(leaveEntry);
                                }

                                // The empty label leaves no legend text for the data set.
                                PieDataSet pieDataSet = new PieDataSet(entries,"");
                                pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                                pieDataSet.setValueTextColor(Color.WHITE);
                                pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                                pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);


                                PieData pieData = new PieData(pieDataSet);

                                yearlySumaryChart.invalidate();
                                yearlySumaryChart.setEntryLabelColor(Color.BLACK);

                                // The first draw hides the chart and reveals it with an animation
                                // 800 ms later; setData runs before that runnable, so the
                                // animation plays over the new data.
                                if (animate) {
                                    yearlySumaryChart.setVisibility(View.INVISIBLE);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            yearlySumaryChart.setVisibility(View.VISIBLE);
                                            yearlySumaryChart.animateXY(1000, 1000);
                                        }
                                    }, 800);
                                    animate = false;
                                }

                                yearlySumaryChart.setData(pieData);
                                // A null description drops the chart's default description text.
                                yearlySumaryChart.setDescription(null);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Removes from currentLayout every status TextView that insertCurrentStatus recorded.
     */
    private void removeTempViews(){

        if (!allCreatedTextViews.isEmpty()) {
            for (TextView t : allCreatedTextViews)
                currentLayout.removeView(t);
        }
    }

    private LinearLayout currentLayout;
    private List<TextView> allCreatedTextViews;
    /**
     * Creates a wrap-content line with 10 px left and top margins, records it in
     * allCreatedTextViews so removeTempViews can find it, and appends it to currentLayout.
     */
    private void insertCurrentStatus(String status){


        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,10,0,0);

        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,8,getResources().getDisplayMetrics()));
        textView.setText(status);


        allCreatedTextViews.add(textView);

        currentLayout.addView(textView);
    }


    private void insertMontlyStatus(String monthName ,String present,String absent,String late,String total){
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,10,0,0);

        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,8,getResources().getDisplayMetrics()));
        textView.setText(monthName);

    }

    private TextView getMonthStatusTextView(String statustype, String status){
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(40,10,0,0);

        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,5,getResources().getDisplayMetrics()));
        textView.setText(statustype + status);
        return textView;
    }

    private Snackbar Errorsnackbar;


    private int previousYear;
    /**
     * The picker spans 50 years either side of the base year without wrapping. With no year set
     * and the clock's year Y, the range is Y-50 to Y+50 and starts at Y. OK writes the value to
     * the view model, which drives the selected-year observer; the other button only closes the
     * dialog.
     */
    public void showYearDialog() {
        final Dialog d = new Dialog(this);
        d.setTitle("Year Picker");
        d.setContentView(R.layout.yeardialog);
        Button b1 = d.findViewById(R.id.button1);
        Button b2 = d.findViewById(R.id.button2);
        final TextView textView = d.findViewById(R.id.year_text);
        textView.setText("Set Year");
        final NumberPicker nopicker =  d.findViewById(R.id.numberPicker1);
        // Before any year has been set, selectedYear is 0, so the range is centred on the
        // current calendar year instead and the wheel starts there.
        int baseYear = selectedYear != 0 ? selectedYear : Calendar.getInstance().get(Calendar.YEAR);
        nopicker.setMaxValue(baseYear + 50);
        nopicker.setMinValue(baseYear - 50);
        nopicker.setWrapSelectorWheel(false);
        nopicker.setValue(baseYear);
        // Keeps the picker's text field from taking focus, so no keyboard opens and values change
        // only by scrolling.
        nopicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        b1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                Log.e("got year",""+nopicker.getValue());

                viewModel.setSelectedyear(nopicker.getValue());
                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                d.dismiss();
            }
        });
        d.show();

    }

    @Override
    public void onItemClick(ToShowMontlySummary toShowMontlySummary) {
        if (toShowMontlySummary != null){
            if (!toShowMontlySummary.attendenceSummariesWithSameMonth.isEmpty()){

                String monthStartMillisecsSaarChar = toShowMontlySummary.attendenceSummariesWithSameMonth.get(0).getMontthStartMillisecs();
                String monthEndMillisecsSaarChar = toShowMontlySummary.attendenceSummariesWithSameMonth.get(0).getMonthEndMillisecs();

                Intent intent = new Intent(this,ShowAttendanceDetailActivity.class);
                intent.putExtra("year_extraa",(Serializable) viewModel.getSelectedyear().getValue());
                intent.putExtra("month_num",toShowMontlySummary.monthNum);
                intent.putExtra("monthName",toShowMontlySummary.month);
                intent.putExtra("month_start_milisecs",monthStartMillisecsSaarChar);
                intent.putExtra("month_end_milisecs",monthEndMillisecsSaarChar);
                intent.putExtra("EXTRA_SUBJECT_WISE","true".equals(toShowMontlySummary.attendenceSummariesWithSameMonth.get(0).getSubjectwiseattendance()) ? 1 : 0);

                startActivity(intent);
            }
        }
    }

    private Observer<List<AttendenceSummary>> attendanceoserver;

    @Override
    public void adapter(ProfileUsersAdapter adapter) {
        profileUsersAdapter = adapter;
        if (adapter != null) {
            if (users != null)
                adapter.submitList(users);

            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(UsersTable u) {
        application.getAuth().setUser(u);
        dialog.dismiss();
        startActivity(new Intent(this,StudentAttendanceActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == usernmaeView)
        {
            // The transaction is added to the back stack so Back closes the account sheet before
            // leaving the screen.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog.show(transaction,null);
        }
    }
}
