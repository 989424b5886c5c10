/*
 * Keeps a teacher's attendance for one class and date in step with the server, and sends new
 * attendance marks to it. teacherAttendances starts a request that a new ActionScheduler re-posts
 * on a 30000 ms interval, and returns the Room LiveData that the caller observes. performAttendace
 * builds the JSON body by hand and posts it once on the bus. Bus responses are turned into two
 * LiveData outputs: an Error stream and a completion flag. clearRepository pauses the scheduler
 * and unregisters from the bus.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendanceDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TeacherAttendanceRepository extends BaseRepository {
    private static final String TAG = "TeacherAttendanceReposi";
    /**
     * Starts false and is set to true only by a successful attendance submission; nothing in this
     * class sets it back to false.
     */
    private MutableLiveData<Boolean> attendaceCompleted;
    private com.cyreno.studentexpressinsoft.models.NewModels.Error toSetError;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData;
    private com.cyreno.studentexpressinsoft.models.NewModels.Error tosetError;
    private ActionScheduler actionScheduler;
    private TeacherAttendanceDao teacherAttendanceDao;

    public TeacherAttendanceRepository(ExpressApplication application) {
        super(application);
        attendaceCompleted = new MutableLiveData<>(false);
        errorMutableLiveData = new MutableLiveData<>();
        teacherAttendanceDao = ExpressDatabase.getInstance(application).teacherAttendanceDao();
    }

    /**
     * Only one scheduler is kept. Any earlier one is paused and dropped before the new request is
     * handed over, so changing the filters replaces the old request instead of adding a second
     * one.
     */
    private void request(int year, int month, int day, String programcode, String semester, String section, String className) {
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }
        // The parts are joined with no zero padding, so a single-digit month or day is sent as one
        // digit.
        String date = year + "-" + month + "-" + day;
        actionScheduler = new ActionScheduler(application);
        // The request gets the DAO so the server result can be written to the table that
        // teacherAttendances observes. It also gets this.toString() as the id that identifies the
        // requester.
        actionScheduler.postEveyMillisecound(
                new Teachers.GetAttendanceRequest(teacherAttendanceDao,
                        application.getAuth().getAuthToken(),
                        date,
                        programcode,
                        semester,
                        section,
                        className,
                        this.toString()),
                30000
        );
    }

    @Subscribe
    public void onGettingAttendanceResponse(Teachers.GetAttendanceResponse response) {
        if (response.didSuceed()) {
            nullifyError();
            Log.e("GetAttendance", "Getting Done");
        } else {
            // An operation error of exactly "403" is reported as ERROR_SESSION_EXPIRED. Any other
            // error text is reported as ERROR_FETCHING_INFORMATION, with the raw text kept as the
            // message.
            if (response.getOperationError().equals("403")) {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_SESSION_EXPIRED, response.getOperationError());
                errorMutableLiveData.setValue(toSetError);
            } else {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
                errorMutableLiveData.setValue(toSetError);
            }
            Log.e("GetAttendance", "Getting Failed" + response.getOperationError());
        }
    }

    /**
     * Gets its result in two parts: it starts or replaces the periodic server fetch, then returns
     * the DAO's LiveData straight away, which updates once the fetch has stored rows.
     */
    public LiveData<List<TeacherAttendance>> teacherAttendances(int year, int month, int day, String programcode, String semester, String section, String subject,String className) {
        request(year, month, day, programcode, semester, section, className);
        Log.e(TAG, "teacherAttendances: Requesting From database date" + year + "-" + month + "-" + day+" programId"+programcode+"semId"+semester+"secId"+section+"SubCode"+subject);
        // subject is used only to filter the local query, and className only goes to the server
        // request.
        return teacherAttendanceDao.getAttendanceLive(year, month, day, programcode, semester, section, subject);
    }


    /**
     * Builds the submission body as a string and posts it. The result comes back through
     * onAttendaceResponse.
     */
    public void performAttendace(List<TeacherStudentTable> teacherStudentTables,
                                 String authToken,
                                 String date,
                                 String programcode,
                                 String semester,
                                 String section,
                                 String subcode) {
        // token and date are written inside quotes, but programcode, semester, section and subject
        // are written bare, so their values must already be valid JSON literals such as numbers.
        String jsonString = "{" +
                "\"token\":\"" + authToken + "\"," +
                "\"date\":\"" + date + "\"," +
                "\"programcode\":" + programcode + "," +
                "\"semester\":" + semester + "," +
                "\"section\":" + section + "," +
                "\"subject\":" + subcode + "," +
                "\"attendance\":[";

        if (teacherStudentTables != null) {
            int i = 0;
            for (TeacherStudentTable ts : teacherStudentTables) {
                if (i < teacherStudentTables.size())
                    jsonString += getStudentAttendanceJson(ts);
                i++;
            }
        }
        // drop the trailing comma after the last student entry
        if (jsonString.endsWith(",")) {
            // Each student entry ends with a comma, so only the last one is trimmed here. With a
            // null or empty list the body still ends in "[", nothing is trimmed, and the request
            // is sent with "attendance":[].
            jsonString = jsonString.substring(0, jsonString.length() - 1);
        }

        jsonString = jsonString + "]}";
        // this.toString() goes with the request so that onAttendaceResponse can ignore responses
        // meant for other repository instances.
        bus.post(new Teachers.PerformAttendaceRequest(jsonString, this.toString()));
        Log.e("jsontosend", jsonString);
    }


    /**
     * Builds one student object and ends it with a comma. The status maps to a code: "present" to
     * 1, "absent" to 2, "late" to 3 and "leave" to 4. For example, a late student gives {
     * "stdregno":"<regno>","rollnumber":<rollno> , "Presentstatus":3},
     */
    private String getStudentAttendanceJson(TeacherStudentTable teacherStudentTable) {
        String forStudent = "{ " +
                "\"stdregno\":\"" + teacherStudentTable.getRegno() + "\"," +
                "\"rollnumber\":" + teacherStudentTable.getRollno()
                + " , " +
                "\"Presentstatus\":";
        if (teacherStudentTable.getAttendanceStatus().equals("present")) {
            forStudent = forStudent + "1";
        } else if (teacherStudentTable.getAttendanceStatus().equals("absent")) {
            forStudent = forStudent + "2";
        } else if (teacherStudentTable.getAttendanceStatus().equals("late")) {
            forStudent = forStudent + "3";
        } else if (teacherStudentTable.getAttendanceStatus().equals("leave")) {
            forStudent = forStudent + "4";
        }

        forStudent = forStudent + "},";

        return forStudent;
    }

    @Subscribe
    public void onAttendaceResponse(Teachers.PerformAttendanceResponse response) {
        // Drops responses whose objId is not the id this instance sent with its request.
        if (!response.objId.equals(this.toString())) {
            return;
        }
        if (response.didSuceed()) {
            attendaceCompleted.setValue(true);
            nullifyError();
        } else {
            tosetError = null;
            tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_PERFORM_ATTENDANCE, response.getOperationError());
            errorMutableLiveData.setValue(tosetError);
        }
    }

    /**
     * Posts an Error flagged as nullified, with the message "nullied", instead of null. Observers
     * always get a value, and the flag tells them there is no live failure.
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

    public MutableLiveData<Boolean> getAttendaceCompleted() {
        return attendaceCompleted;
    }

    @Override
    public void clearRepository() {
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }
        unregisterBus();
    }
}
