/*
 * Fetches a student's attendance through requests posted by an ActionScheduler and exposes it in
 * two ways. Per-month detail is read back from the DAO, while the current status is pushed
 * straight into currentAttendanceListLive. One scheduler field is shared, so each request method
 * pauses and replaces whatever schedule was running before starting its own 60 000 ms schedule.
 * Responses are matched to this instance by objId, and failures become Error values on errors.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendenceDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AttendanceRepository extends BaseRepository {

    private ExpressApplication application;
    private AttendenceDao attendenceDao;
    private Error toSetError;
    private MutableLiveData<Error> errors;
    /**
     * Null until a request method runs. Because both request methods replace it, only one schedule
     * is active at a time.
     */
    private ActionScheduler scheduler;
    private MutableLiveData<List<Attendence>> currentAttendanceListLive;
    public AttendanceRepository(ExpressApplication application) {
        super(application);
        this.application = application;
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        attendenceDao = database.attendenceDao();
        errors = new MutableLiveData<>();

        currentAttendanceListLive = new MutableLiveData<>();
    }

    public void requestCurrentStatus() {
        if (scheduler != null) {
            scheduler.onPause();
            scheduler = null;
        }
        scheduler = new ActionScheduler(application);
        scheduler.postEveyMillisecound(new Students.GetStudentCurrentAttendanceRequest(application.getAuth().getAuthToken(),this.toString()),
                60 * 1000);
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    /**
     * Both bounds must be decimal millisecond strings. Long.valueOf throws NumberFormatException
     * for null or non-numeric text, and by then the previous schedule has already been paused.
     */
    public void requestAttendance(String startMontTimeMilisec, String endMothTimeMilisecs, int montNum,int year) {
        if (scheduler != null) {
            scheduler.onPause();
            scheduler = null;
        }
        scheduler = new ActionScheduler(application);
        long startMonthSe = 0;
        long startMonthEnd = 0;

        startMonthSe = Long.valueOf(startMontTimeMilisec);
        startMonthEnd = Long.valueOf(endMothTimeMilisecs);

        // the request takes seconds, not milliseconds
        String startMiklis = String.valueOf(startMonthSe / 1000);
        // Integer division truncates: for example, "90500" ms becomes "90".
        String End = String.valueOf(startMonthEnd / 1000);


        Log.e("Attendace detail", "startMiklis" + startMiklis + " End :" + End + "Month Num " + montNum + "Year" + year);

        scheduler.postEveyMillisecound(
                new Students.GetStudentAttendanceDetailRequest(
                        application.getAuth().getAuthToken(), startMiklis, End, attendenceDao, montNum, this.toString(),year),
                60 * 1000);
    }

    /**
     * Reads stored detail rows from the DAO for the user's regno, month number, year and subject
     * code.
     */
    public LiveData<List<Attendence>> getAttendance(UsersTable user, int moNnum, int year, String subjectCode) {
        return attendenceDao.getAttendenceLive(user.getRegno(), moNnum, year, subjectCode);
    }


    @Subscribe
    public void onGettingAttendance(Students.GetStudentAttendanceDetailResponse respose) {
        if (!respose.objId.equals(this.toString()))
            return;

        // Detail success publishes nothing. The request was given the DAO that getAttendance reads
        // from.
        if (respose.didSuceed()) {

            return;
        }

        Log.e("SchoolAttence", respose.getOperationError());
        toSetError = null;
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, respose.getOperationError());
        errors.setValue(toSetError);
    }

    @Subscribe
    public void onGettingCurrentAttendance(Students.GetStudentCurrentAttendanceResponse response) {
        if (!response.objId.equals(this.toString()))
            return;

        if (response.didSuceed()) {
            // A successful response with a null list leaves the previous value in place.
            if(response.attendences!=null){
                currentAttendanceListLive.setValue(response.attendences);
            }
            return;
        }

        Log.e("SchoolAttence current", response.getOperationError());
        toSetError = null;
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
        errors.setValue(toSetError);
    }

    public MutableLiveData<List<Attendence>> getCurrentAttendanceListLive() {
        return currentAttendanceListLive;
    }

    @Override
    public void clearRepository() {
        // The scheduler exists only after a request method has run, hence the null check.
        if(scheduler != null)  {
            scheduler.onPause();
            scheduler = null;
        }
        unregisterBus();
    }
}
