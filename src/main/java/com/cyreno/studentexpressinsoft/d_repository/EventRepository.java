/*
 * Supplies school events and a ticking current date to the UI. One ActionScheduler refreshes a
 * MyDate every five minutes and posts an event list request for the user's school every twenty
 * minutes. The request is handed the EventsDao, while callers read events back as LiveData from
 * that DAO. Bus responses are turned into Error values on the errors LiveData.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.EventsDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.List;

public class EventRepository extends BaseRepository {
    private ActionScheduler actionScheduler;
    /**
     * Holds the formatted date that changeCurrentDate rebuilds on each scheduler tick.
     */
    private MutableLiveData<MyDate> currentDate;
    private EventsDao eventsDao;
    /**
     * Last Error published; it is replaced, not mutated, on each outcome.
     */
    private Error toSetError;
    private MutableLiveData<Error> errors;



    /**
     * Plain holder of date parts as strings; it is an inner class, so each instance is tied to its
     * repository.
     */
    public class MyDate{
        public String weekday;
        public String day;
        public String monthName;
        public String year;
        public String monthInt;

        public MyDate(String weekday, String day, String monthName, String year, String monthInt) {
            this.weekday = weekday;
            this.day = day;
            this.monthName = monthName;
            this.year = year;
            this.monthInt = monthInt;
        }
    }

    public EventRepository(ExpressApplication application) {
        super(application);
        actionScheduler = new ActionScheduler(application);
        currentDate = new MutableLiveData<>();
        // Runs changeCurrentDate every 5*60*1000 = 300000 ms (five minutes); currentDate is
        // created above, so the first run finds it.
        actionScheduler.invokeEveryMilliSecound(new Runnable() {
            @Override
            public void run() {
                changeCurrentDate();
            }
        },5*60*1000);


        eventsDao = ExpressDatabase.getInstance(application).eventsDao();
        errors = new MutableLiveData<>();

        // Fetches the event list for the user's school every 1000*60*20 = 1200000 ms (twenty
        // minutes); errors exists by now for the response handler to use.
        actionScheduler.postEveyMillisecound(new Schools.GetEventListRequest(application.getAuth().getSchool_id(), eventsDao, toString()),1000*60*20);
    }

    @Override
    public void clearRepository() {
        actionScheduler.onPause();
        actionScheduler = null;
    }


    /**
     * The DAO takes year first, so the arguments are passed in reverse of this method's order.
     */
    public LiveData<List<Events>> getEvents(int month, int year) {
        return eventsDao.getEvents(year, month);
    }

    public LiveData<Events> getEvent(int eventId) {
        return eventsDao.getEvent(eventId);
    }

    @Subscribe
    public void onGettingEvents(Schools.GetEventListResponse getEventListResponse){
        if (getEventListResponse.didSuceed()){
            nullifyError();
            Log.e("Events", "Getting Done");
        }else {
            // Only the exact message "No internet" maps to ERROR_FETCHING_INFORMATION; any other
            // error text is reported as ERROR_SESSION_EXPIRED. The error text must be non-null,
            // since equals is called on it.
            if (getEventListResponse.getOperationError().equals("No internet")){
                toSetError = null;
                toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, getEventListResponse.getOperationError());
                errors.setValue(toSetError);
            }else{
                toSetError = null;
                toSetError = new Error(Error.ERROR_SESSION_EXPIRED, getEventListResponse.getOperationError());
                errors.setValue(toSetError);
            }

            Log.e("Events", "Getting Failed");
        }
    }
    /**
     * Publishes an Error flagged as nullified rather than null, so observers read the flag to know
     * the last fetch succeeded.
     */
    private void nullifyError(){
        toSetError = null;
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        toSetError.setNullified(true);
        errors.setValue(toSetError);
    }

    /**
     * Pauses the scheduler but keeps it, whereas clearRepository also drops the reference.
     */
    public void pauserepository() {
        actionScheduler.onPause();
    }
    /**
     * Builds a MyDate from the device's default Calendar and pushes it to currentDate; setValue
     * requires the main thread, so the scheduler must run this callback there.
     */
    public void changeCurrentDate(){
        MyDate date = null;
        Calendar cal = Calendar.getInstance();
        String year = String.valueOf(cal.get(Calendar.YEAR));
        String weekday = "";
        String month = "";
        String monthInt = "";
        String day = "";
        switch (cal.get(Calendar.DAY_OF_WEEK)){
            case Calendar.SUNDAY:
                weekday = "Sunday";
                break;
            case Calendar.MONDAY:
                weekday = "Monday";
                break;
            case Calendar.TUESDAY:
                weekday = "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                weekday = "Wednesday";
                break;
            case Calendar.THURSDAY:
                weekday = "Thusday";
                break;
            case Calendar.FRIDAY:
                weekday = "Friday";
                break;
            case Calendar.SATURDAY:
                weekday = "Saturday";
                break;
        }

        switch (cal.get(Calendar.MONTH)){
            case Calendar.JANUARY:
                month = "January";
                break;
            case Calendar.FEBRUARY:
                month = "February";
                break;
            case Calendar.MARCH:
                month = "March";
                break;
            case Calendar.APRIL:
                month = "April";
                break;
            case Calendar.MAY:
                month = "May";
                break;
            case Calendar.JUNE:
                month = "June";
                break;
            case Calendar.JULY:
                month = "July";
                break;
            case Calendar.AUGUST:
                month = "August";
                break;
            case Calendar.SEPTEMBER:
                month = "September";
                break;
            case Calendar.OCTOBER:
                month = "October";
                break;
            case Calendar.NOVEMBER:
                month = "November";
                break;
            case Calendar.DECEMBER:
                month = "December";
                break;
        }
        // Calendar.DATE is the day of the month, given without a leading zero, e.g. "7".
        day = String.valueOf(cal.get(Calendar.DATE));
        // Calendar.MONTH counts from 0, so one is added: March gives 2, stored as "3".
        int a=cal.get(Calendar.MONTH)+1;
        monthInt=String.valueOf(a);
        date = new MyDate(weekday, day, month,year,monthInt);


        currentDate.setValue(date);
    }


    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public MutableLiveData<MyDate> getCurrentDate() {
        return currentDate;
    }
}
