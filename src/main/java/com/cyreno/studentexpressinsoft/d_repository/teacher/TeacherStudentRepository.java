/*
 * Loads the students of one class in two separate ways. requestStudents hands the server request
 * to an ActionScheduler on a 20000 ms interval, together with the DAO, and getStudentsLive reads
 * the stored rows back as Room LiveData. requestStudentList posts a single bus request, and its
 * response list is put directly into studentsListLive without going through the database. Both
 * responses update the shared errors LiveData in the same way. clearRepository leaves the bus and
 * pauses the scheduler.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherStudentTableDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TeacherStudentRepository extends BaseRepository {

    private TeacherStudentTableDao teacherStudnentTableDao;
    private ExpressApplication application;
    private ActionScheduler actionScheduler;
    private com.cyreno.studentexpressinsoft.models.NewModels.Error toSetError;

    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errors;
    /**
     * Filled only by a successful list response in onGettingStudentList, and holds whatever list
     * the response carried.
     */
    public MutableLiveData<List<TeacherStudentTable>> studentsListLive;


    public TeacherStudentRepository(ExpressApplication application) {
        super(application);
        this.application = application;
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        teacherStudnentTableDao = database.teacherStudentTableDao();
        actionScheduler = new ActionScheduler(application);
        errors = new MutableLiveData<>();
        studentsListLive = new MutableLiveData<>();
    }


    /**
     * Reuses the scheduler made in the constructor instead of replacing it. The DAO travels with
     * the request so fetched students can be stored where getStudentsLive reads them.
     */
    public void requestStudents(String programmeCode, String semesterId, String secId) {
        Log.e("RequestingStudents", "pid = " + programmeCode + "semid = " + semesterId + "secId = " + secId);
        actionScheduler.postEveyMillisecound
                (new Teachers.GetTeacherStudentRequest(
                                application.getAuth().getAuthToken(),
                                programmeCode,
                                semesterId,
                                secId,
                                teacherStudnentTableDao,
                                this.toString()
                        ),
                        20000
                );
    }

    public LiveData<List<TeacherStudentTable>> getStudentsLive(String programcode, String semesterId, String secId) {
        Log.e("GetingStudents", "pid = " + programcode + "semid = " + semesterId + "secId = " + secId);
        // The DAO takes the section id before the semester id, which is the opposite of this
        // method's parameter order.
        return teacherStudnentTableDao.getStudentOfClass(programcode, secId, semesterId);
    }

    /**
     * Makes one request for the given class, with no repetition. The answer comes back in
     * onGettingStudentList, matched by this.toString().
     */
    public void requestStudentList(TeacherClass teacherClass) {
        bus.post(new Teachers.GetTeacherStudentListRequest(
                application.getAuth().getAuthToken(),
                teacherClass.getProgrammid(),
                teacherClass.getSemesterId(),
                teacherClass.getSecId(),
                this.toString()));
    }

    @Subscribe
    public void onGettingStudentList(Teachers.GetTeacherStudentListResponse response) {
        if (!response.objId.equals(this.toString())) {
            return;
        }
        // On success the error state is cleared first, and then the response's list is published
        // with setValue, which needs the main thread.
        if (response.didSuceed()) {
            nullifyError();
            studentsListLive.setValue(response.teacherStudentTables);
            Log.e("Teacher Student", "Getting Done");
        } else {
            // "403" is reported as ERROR_SESSION_EXPIRED, and any other error text as
            // ERROR_FETCHING_INFORMATION.
            if (response.getOperationError().equals("403")) {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(
                        com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_SESSION_EXPIRED,
                        response.getOperationError()
                );
                errors.setValue(toSetError);
            } else {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(
                        com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION,
                        response.getOperationError()
                );
                errors.setValue(toSetError);
            }
            Log.e("teacher Student", "Getting Failed" + response.getOperationError());
        }
    }

    public MutableLiveData<List<TeacherStudentTable>> getStudentsListLive() {
        return studentsListLive;
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrors() {
        return errors;
    }

    @Subscribe
    public void onGettingStudents(Teachers.GetTeacherStudentResponse response) {
        // Handles each GetTeacherStudentResponse without comparing objId. Only the error state
        // changes, because the rows themselves reach the UI through the DAO LiveData.
        if (response.didSuceed()) {
            nullifyError();
            Log.e("Teacher Student", "Getting Done");
        } else {
            if (response.getOperationError().equals("403")) {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_SESSION_EXPIRED, response.getOperationError());
                errors.setValue(toSetError);
            } else {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
                errors.setValue(toSetError);
            }
            Log.e("teacher Student", "Getting Failed" + response.getOperationError());
        }
    }

    /**
     * Posts a nullified Error with the message "nullied" to signal there is no current failure,
     * rather than posting null.
     */
    private void nullifyError() {
        toSetError = null;
        toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, "nullied");
        toSetError.setNullified(true);
        errors.setValue(toSetError);
    }

    @Override
    public void clearRepository() {
        // Unregisters from the bus first, then pauses and drops the scheduler.
        unregisterBus();
        actionScheduler.onPause();
        actionScheduler = null;
    }
}
