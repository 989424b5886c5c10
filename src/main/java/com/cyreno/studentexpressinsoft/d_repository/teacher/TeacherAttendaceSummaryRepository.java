/*
 * Serves a teacher's attendance summaries for one day and program from the local database while
 * keeping them fresh from the server. getSummaryLive starts an ActionScheduler that posts a
 * summary request for that day every 20000 ms, and it returns the database query for the current
 * user. manualRefreshSummary posts one extra request without touching the schedule. Replies tagged
 * with another instance's toString() are ignored; failures go to errorMutableLiveData, and a
 * success posts a nullified Error in their place.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendancSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TeacherAttendaceSummaryRepository extends BaseRepository {

    private ActionScheduler scheduler;
    private final TeacherAttendancSummaryDao summaryDao;
    /**
     * Keeps the query returned by the last getSummaryLive call; each call replaces it.
     */
    private LiveData<List<TeacherAttendanceSummary>> summaryLive;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData = new MutableLiveData<>();
    private com.cyreno.studentexpressinsoft.models.NewModels.Error tosetError;

    public TeacherAttendaceSummaryRepository(ExpressApplication application) {
        super(application);
        summaryDao = ExpressDatabase.getInstance(application).teacherAttendancSummaryDao();
    }

    /**
     * Posts a placeholder Error flagged as nullified, rather than null, after a successful fetch.
     */
    private void nullifyError() {
        tosetError = null;
        tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, "nullied");
        tosetError.setNullified(true);
        errorMutableLiveData.setValue(tosetError);
    }


    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    private void requestSummaries(int requserYear, int requestMonthNum, int requestDay) {
        // The previous scheduler is paused first, so only one day is polled at a time.
        if (scheduler != null) {
            scheduler.onPause();
            scheduler = null;
        }
        scheduler = new ActionScheduler(application);
        // The parts are not zero-padded, and the same day is used as both the start and the end of
        // the range.
        String startMonth = requserYear + "-" + requestMonthNum + "-" + requestDay;

        Log.e("Adkin Date", "Date _+_+_+555vvvb " + startMonth);
        // Reposted every 20000 ms (20 seconds); the DAO travels with the request.
        scheduler.postEveyMillisecound(new Teachers.GetAttendacneSummaryRequest(application.getAuth().getAuthToken(), startMonth, startMonth, summaryDao, toString()), 20000);

    }

    @Subscribe
    public void onGettingTeacherAttendacneSummary(Teachers.GetAttendanceSummaryResponse summaryResponse) {
        if (!summaryResponse.objId.equals(toString()))
            return;
        if (summaryResponse.didSuceed()) {
            nullifyError();
            return;
        }
        // A failure keeps the service's message and uses the fetch error type.
        Log.e("School Attendance", summaryResponse.getOperationError());
        tosetError = null;
        tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, summaryResponse.getOperationError());
        errorMutableLiveData.setValue(tosetError);
    }

    /**
     * Polling starts before the query is built, and the query is filtered by the user id of the
     * current auth session.
     */
    public LiveData<List<TeacherAttendanceSummary>> getSummaryLive(String program, int reqYear, int mnth, int day) {
        requestSummaries(reqYear, mnth, day);
        summaryLive = summaryDao.getAttendanceSummary(application.getAuth().getUser().getUserId(), reqYear, mnth, day, program);
        return summaryLive;
    }

    public void manualRefreshSummary(int requserYear, int requestMonthNum, int requestDay) {
        // A one-off request for any day. The scheduler keeps polling whatever day getSummaryLive
        // last set, and the reply goes through the same handler.
        String startMonth = requserYear + "-" + requestMonthNum + "-" + requestDay;
        bus.post(new Teachers.GetAttendacneSummaryRequest(application.getAuth().getAuthToken(), startMonth, startMonth, summaryDao, toString()));
    }

    /**
     * The polling scheduler is stopped and the bus is unregistered.
     */
    @Override
    public void clearRepository() {
        if (scheduler != null) {
            scheduler.onPause();
            scheduler = null;
        }
        unregisterBus();
    }
}
