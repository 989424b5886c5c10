/*
 * Fetches the signed-in student's online classes and sends attendance for a chosen class. The
 * constructor hands the scheduler a class-list request carrying the auth token, school id and
 * toString() at a 120000 ms interval. performAttendance posts a single attendance request directly
 * on the bus. Responses are handled only when their objId equals toString(): success publishes the
 * classes or confirms attendance and clears the error state, while failure publishes an Error.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.StudentOnlineClass;
import com.squareup.otto.Subscribe;

import java.util.List;

public class StudentOnlineClassRepository extends BaseRepository {
    private ActionScheduler actionScheduler;
    private static final String TAG = "StudentOnlineClassRepos";

    private MutableLiveData<List<StudentOnlineClass>> onlineClassees;
    private MutableLiveData<Error> errorMutableLiveData;
    Error error;


    public StudentOnlineClassRepository(ExpressApplication application) {
        super(application);
        onlineClassees = new MutableLiveData<>();
        errorMutableLiveData = new MutableLiveData<>();
        actionScheduler = new ActionScheduler(application);
        actionScheduler.postEveyMillisecound(new Students.GetStudentOnlineClassRequest(application.getAuth().getAuthToken(),
                application.getAuth().getSchool_id(), toString()), 120000);

    }

    public void performAttendance(StudentOnlineClass studentOnlineClass) {
        // The arguments are the auth token, the signed-in user's regno, the class's meeting id and
        // date, the literal "false", and toString() so that the response comes back here.
        Students.GetStudentOnlineClassAttendanceRequest attendanceRequest = new Students.GetStudentOnlineClassAttendanceRequest(
                application.getAuth().getAuthToken(), application.getAuth().getUser().getRegno(), studentOnlineClass.getMeetingId(), studentOnlineClass.getDate(), "false",
                toString());
        bus.post(attendanceRequest);

    }

    /**
     * Publishes an Error flagged with setNullified(true) rather than null, so the error LiveData
     * holds a value even in the cleared state.
     */
    private void nullifyError() {
        error = null;
        error = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        errorMutableLiveData.setValue(error);
    }

    @Subscribe
    public void onAttendanceCompleted(Students.GetStudentOnlineClassAttendanceRespose notice) {
        Log.e("Attencande response", "resso");
        // The filter calls equals on notice.objId, so a response with a null objId throws
        // NullPointerException.
        if (!notice.objId.equals(toString())) return;
        if (notice.didSuceed()) {
            Log.e("Attencande response", "sucess#####################################");
            nullifyError();

        } else {
            error = new Error(Error.ERROR_FETCHING_INFORMATION, notice.getOperationError());
            errorMutableLiveData.setValue(error);
        }
    }

    @Subscribe
    public void onGettingeOnlineClasses(Students.GetStudentOnlineClassRespose notice) {
        if (!notice.objId.equals(toString())) return;
        if (notice.didSuceed()) {

            onlineClassees.setValue(notice.onlineClasses);
            // The error state is cleared only after the new class list has been published.
            nullifyError();
            Log.e(TAG, "Succed notice");

        } else {
            error = new Error(Error.ERROR_FETCHING_INFORMATION, notice.getOperationError());
            errorMutableLiveData.setValue(error);
        }
    }

    public MutableLiveData<List<StudentOnlineClass>> getOnlineClassees() {
        return onlineClassees;
    }

    public MutableLiveData<Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    @Override
    public void clearRepository() {
        // Only pauses the scheduler; the field keeps its reference, so a second call pauses the
        // same scheduler again.
        actionScheduler.onPause();
    }
}
