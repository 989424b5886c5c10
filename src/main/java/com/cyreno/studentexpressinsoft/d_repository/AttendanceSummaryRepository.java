/*
 * Requests a student's attendance summary for a span of years on a ten-minute schedule and reads
 * stored summaries back from the DAO by year. The request is given the DAO, so results reach
 * callers through getAttendence rather than through this class. Only failures are published, as
 * Error values on errors.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendanceSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AttendanceSummaryRepository extends BaseRepository {

    private AttendanceSummaryDao attendenceSummaryDao;
    private Error toSetError;
    private MutableLiveData<Error> errors;
    private ActionScheduler scheduler;
    private Handler handler;
    private ExpressApplication application;

    public AttendanceSummaryRepository(ExpressApplication application) {
        super(application);
        this.application = application;
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        attendenceSummaryDao = database.attendanceSummaryDao();
        errors = new MutableLiveData<>();
    }

    /**
     * Pauses and replaces any running schedule. The interval is 600 * 1000 = 600 000 ms.
     */
    public void requestAttendanceSummary(String startYear,String endYear){
        if(scheduler!=null){
            scheduler.onPause();
            scheduler = null;
        }
        scheduler = new ActionScheduler(application);
        scheduler.postEveyMillisecound(new Students.GetStudentAttendanceSummaryRequest(application.getAuth().getAuthToken(),startYear,endYear,attendenceSummaryDao,this.toString())
        ,600*1000);
    }

    public LiveData<List<AttendenceSummary>> getAttendence(UsersTable user, int year) {
        return attendenceSummaryDao.getAttendance(user.getRegno(),year);
    }

    public MutableLiveData<Error> getErrors() {
       return errors;
    }

    /**
     * There is no objId check, so a summary response posted by any sender on the bus is handled
     * here.
     */
    @Subscribe
    public void onGettingAssignMents(Students.GetStudentAttendanceSummaryResponse response) {
        if (response.didSuceed()) {
            Log.e("School Attendance ", "summary response .................................. succed");
            return;
        }
        Log.e("School Attendance ", "summary respone " + response.getOperationError());
        toSetError = null;
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
        errors.setValue(toSetError);
    }


    @Override
    public void clearRepository() {
        // The scheduler exists only after requestAttendanceSummary has run, hence the null check.
        if (scheduler != null) {
            scheduler.onPause();
            scheduler = null;
        }
        unregisterBus();
    }
}
