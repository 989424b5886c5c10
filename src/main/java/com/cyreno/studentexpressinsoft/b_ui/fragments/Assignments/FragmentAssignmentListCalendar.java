/*
 * Shows a month calendar with a green dot on each day that holds an assignment, and below it a
 * list of the assignments for the day the user taps. onAttach builds the view model and adapter,
 * so both exist before onCreateView wires the list and hands the view model the current user. One
 * LiveData of all assignments drives the dots, while each date tap swaps in a per-day LiveData
 * that feeds a single reused observer. A shared error LiveData either sends an expired session
 * back to login or shows one dismissable snackbar for fetch failures.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowHomeworkDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AsssignmentAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.AssignmentListCalendarViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Calendar;
import java.util.List;

public class FragmentAssignmentListCalendar extends AssignmentBaseFragment implements
        AsssignmentAdapter.onItemClickListner,
        OnMonthChangedListener,
        OnDateSelectedListener {

    private AssignmentListCalendarViewModel viewModel;
    private MaterialCalendarView calendarView;

    private RecyclerView recyclerView;
    private AsssignmentAdapter asssignmentAdapter;

    private LiveData<List<Assignment>> assignmLive;
    private Observer<List<Assignment>> assignObserver;
    private Snackbar Errorsnackbar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the all-assignments layout and reveals its calendar, which this screen needs
        // visible.
        View view = inflater.inflate(R.layout.fragment_assignment_list_all, container, false);
        recyclerView = view.findViewById(R.id.fragment_assignment_list_all_recyler_view);
        calendarView = view.findViewById(R.id.fragment_assignment_calendar_view);
        calendarView.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // asssignmentAdapter comes from onAttach, which runs before this method.
        recyclerView.setAdapter(asssignmentAdapter);

        // The user is set before any list is asked of the view model.
        viewModel.setSelectedUser(baseCallback.getCurrentUser());
        Calendar calendar = Calendar.getInstance();
        // Each emission adds one decorator per assignment; a null list adds nothing.
        viewModel.getAllAssignmentList().observe(getViewLifecycleOwner(), new Observer<List<Assignment>>() {
            @Override
            public void onChanged(List<Assignment> assignments) {
                if (assignments != null) {
                    for (Assignment assignment : assignments) {
                        calendarView.addDecorator(new AssignmentDecorator(assignment));
                    }
                }
            }
        });

        // Kept in a field and reused across date taps, so onDateSelected can detach it from the
        // previous day's LiveData.
        assignObserver = new Observer<List<Assignment>>() {
            @Override
            public void onChanged(List<Assignment> assignments) {
                if (assignments != null) {
                    Log.e("getting Assignments", "" + assignments.size());
                    asssignmentAdapter.submitList(assignments);
                }
            }
        };

        calendarView.setOnMonthChangedListener(this);
        calendarView.setOnDateChangedListener(this);

        viewModel.getErrotsLive().observe(getViewLifecycleOwner(), new Observer<Error>() {
            // Per-observer flag that stops a second fetch-error snackbar while one is up; the
            // expiry dialog sets it too, so later fetch errors then show no snackbar.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null) {
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                        Log.e("Token", "expired");
                        // Dismissing the dialog finishes the host activity, logs out through
                        // application.getAuth() and starts LoginActivity.
                        UiTools.showAlertDialog(getActivity(), "EXPRIRED", error.getErrorMessage(), "Login")
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        getActivity().finish();
                                        application.getAuth().loggout();
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                        isShown = true;
                    } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        // A nullified fetch error dismisses the open snackbar and resets the flag;
                        // with no snackbar open it does nothing.
                        if (error.isNullified()) {
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        } else {
                            if (!isShown) {
                                // Anchored to the fragment's root view and shown until dismissed,
                                // either by its action or by a later nullified error.
                                Errorsnackbar = Snackbar.make(view, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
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

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to this fragment; created here so onCreateView can use it at once.
        viewModel = ViewModelProviders.of(this).get(AssignmentListCalendarViewModel.class);
        asssignmentAdapter = new AsssignmentAdapter();
        asssignmentAdapter.setOnItemClickListner(this);
    }


    @Override
    public void onItemClick(Assignment assignment) {
        Intent intent = new Intent(getActivity(), ShowHomeworkDetailsActivity.class);
        // Passes getAssignmentid() and getStdregno() under these exact keys; renaming a key
        // changes what the details activity receives.
        intent.putExtra("EXTRA_TEACHER_ASSIGNMENT_ID", assignment.getAssignmentid());
        intent.putExtra("EXTEA_REGNO", assignment.getStdregno());
        startActivity(intent);

    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Month changes only log; dots for the new month come from the decorators already added.
        Log.e("chhange Year", date.getYear() + "calendar Month " + date.getMonth() + "calendae Day" + date.getDay());
    }

    /**
     * Runs for each tap; the selected flag is not read, so every call loads that day's list.
     */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        Log.e("chhange Datedddd...", date.getYear() + "calendar Month " + date.getMonth() + "calendae Day" + date.getDay());
        // Null on the first tap; after that the old day's LiveData is detached, so only the newest
        // selected day feeds the adapter.
        if (assignmLive != null) {
            assignmLive.removeObserver(assignObserver);
        }
        // CalendarDay counts months from 0; the stored assignments count them from 1.
        assignmLive = viewModel.getAssignmentList(date.getYear(), date.getMonth() + 1, date.getDay());
        // Bound to the view lifecycle, so the observer also stops when the view is destroyed.
        assignmLive.observe(getViewLifecycleOwner(), assignObserver);
    }

    /**
     * Dots the one calendar day an assignment starts on; one instance exists per assignment.
     */
    public class AssignmentDecorator implements DayViewDecorator {
        private Assignment assignment;

        public AssignmentDecorator(Assignment assignment) {
            this.assignment = assignment;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Uses the same +1 month shift as onDateSelected: an assignment with initial month 3
            // and day 15 matches the CalendarDay whose getMonth() is 2 and getDay() is 15 in the
            // same year.
            return assignment.getInitialYear() == day.getYear() && assignment.getInitialMonth() == day.getMonth() + 1 && day.getDay() == assignment.getInitialDay();
        }

        @Override
        public void decorate(DayViewFacade view) {
            // A green dot of radius 10 drawn under the day number.
            view.addSpan(new DotSpan(10, Color.GREEN));
        }
    }
}
