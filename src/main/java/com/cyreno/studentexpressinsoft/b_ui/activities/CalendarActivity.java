/*
 * Builds the calendar screen from a CalendarViewModel that supplies three kinds of LiveData:
 * today's date, errors, and one stream for each month's events. Only one month's events are
 * observed at a time, because showMonth detaches the shared observer from the old stream before
 * attaching it to the new one. Each event list refills the adapter and the set of dotted days that
 * the decorator reads, and then the decorators are redrawn. A session-expired error shows an
 * alert, and closing it logs the user out and opens LoginActivity.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowEventDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.CalendarEventsAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.CalendarViewModel;
import com.cyreno.studentexpressinsoft.d_repository.EventRepository.MyDate;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * School calendar: today's date, a month view with the event days dotted, and the events of the
 * shown month; tapping an event opens its details.
 */
public class CalendarActivity extends BaseActivity implements OnMonthChangedListener, CalendarEventsAdapter.OnItemClickListener,
        DialogInterface.OnDismissListener {
    private CalendarViewModel viewModel;
    private MaterialCalendarView calendarView;
    private CalendarEventsAdapter adapter;
    /**
     * The month stream now being observed, kept so showMonth can detach it later; it is null
     * before the first showMonth.
     */
    private LiveData<List<Events>> eventsLive;
    /**
     * One observer object is reused for every month, so removeObserver finds the same instance on
     * the old stream.
     */
    private Observer<List<Events>> eventsObserver;
    /**
     * Days to mark with a dot. The decorator only reads this set, so it must be refilled before
     * invalidateDecorators is called.
     */
    private final Set<CalendarDay> eventDays = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        Toolbar toolbar = findViewById(R.id.include_toolbar);
        View parentView = findViewById(R.id.activity_calendar_parent);
        TextView todayView = findViewById(R.id.activity_calendar_today);
        calendarView = findViewById(R.id.activity_calendar_view);
        RecyclerView recyclerView = findViewById(R.id.activity_calendar_recyler_view);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Calendar");

        adapter = new CalendarEventsAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Set before the first showMonth at the end of onCreate, so every later page turn swaps
        // the event stream.
        calendarView.setOnMonthChangedListener(this);
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Uses CalendarDay equality, so a day gets a dot only when its year, month and day
                // all match an event.
                return eventDays.contains(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                // Adds a green dot of radius 10 under each matched day.
                view.addSpan(new DotSpan(10, Color.GREEN));
            }
        });

        viewModel = ViewModelProviders.of(this).get(CalendarViewModel.class);
        eventsObserver = new Observer<List<Events>>() {
            @Override
            public void onChanged(List<Events> events) {
                // A null list leaves both the current list and the dots as they were.
                if (events == null)
                    return;
                adapter.submitList(events);
                // Clearing first stops dots from a month shown earlier from staying on the new
                // month.
                eventDays.clear();
                // Events count months 1-12, CalendarDay 0-11.
                for (Events event : events)
                    eventDays.add(CalendarDay.from(event.getYear(), event.getMonthNum() - 1, event.getDay()));
                // The calendar runs shouldDecorate again only after this call, so new dots would
                // not appear without it.
                calendarView.invalidateDecorators();
            }
        };
        viewModel.getCurrentDate().observe(this, new Observer<MyDate>() {
            @Override
            public void onChanged(MyDate date) {
                if (date != null)
                    todayView.setText(date.weekday + ", " + date.day + " " + date.monthName + " " + date.year);
            }
        });
        viewModel.getErrors().observe(this, new Observer<Error>() {
            @Override
            public void onChanged(Error error) {
                if (error == null)
                    return;
                // Errors with any other id are ignored here.
                if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                    Log.e("Token", "expired");
                    // The dismiss listener sends any closing of this alert to onDismiss, so the
                    // user is logged out whichever way it is closed.
                    UiTools.showAlertDialog(CalendarActivity.this, "EXPRIRED", error.getErrorMessage(), "Login")
                            .setOnDismissListener(CalendarActivity.this);
                } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    showFetchError(parentView, error);
                }
            }
        });
        // Starts on the current month; every later month arrives through onMonthChanged.
        showMonth(CalendarDay.today());
    }

    /**
     * The session-expired alert is closed: the user logs in again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Finishes this screen, clears the session through Auth, and then opens the login screen,
        // so going back does not return here.
        finish();
        application.getAuth().loggout();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        showMonth(date);
    }

    /**
     * Swaps the list to the given month's events; the previous month's LiveData is let go.
     */
    private void showMonth(@NonNull CalendarDay date) {
        // For example, turning from March to April detaches the observer from March's stream so
        // that a late March update cannot overwrite April's list.
        if (eventsLive != null)
            eventsLive.removeObserver(eventsObserver);
        // CalendarDay counts months 0 to 11 and the view model 1 to 12, so March (2 in
        // CalendarDay) is requested as month 3.
        eventsLive = viewModel.getEventist(date.getMonth() + 1, date.getYear());
        eventsLive.observe(this, eventsObserver);
    }

    @Override
    public void onItemClick(Events event) {
        // The whole Events object is sent in the intent under
        // ShowEventDetailsActivity.EXTRA_EVENT, so the details screen needs no second lookup.
        Intent intent = new Intent(this, ShowEventDetailsActivity.class);
        intent.putExtra(ShowEventDetailsActivity.EXTRA_EVENT, event);
        startActivity(intent);
    }
}
