/*
 * Keeps the signed-in teacher's subject list in the local database and serves it as Room LiveData
 * filtered by program and semester. Construction alone starts the work: a getTeacherSubjectRequest
 * carrying the DAO and user id is handed to an ActionScheduler on a 60000 ms interval. The first
 * successful response pauses that scheduler, so the refresh stops after one success. Failures keep
 * the schedule running and are reported through the errors LiveData.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherSubjectsDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TeacherSubjectsRepository extends BaseRepository {

    private TeacherSubjectsDao teacherSubjectsDao;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errors;
    private com.cyreno.studentexpressinsoft.models.NewModels.Error toSetError;
    private ActionScheduler scheduler;

    public TeacherSubjectsRepository(ExpressApplication application) {
        super(application);
        scheduler = new ActionScheduler(application);
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        teacherSubjectsDao = database.teacherSubjectsDao();
        // The token and user id are read once here, so this request keeps the credentials that
        // were current when the repository was created.
        scheduler.postEveyMillisecound(
                new Teachers.getTeacherSubjectRequest(
                        application.getAuth().getAuthToken(),
                        this.toString(),
                        teacherSubjectsDao,
                        application.getAuth().getUser().getUserId()
                ), 60000
        );
        errors = new MutableLiveData<>();
    }

    /**
     * Reads only local rows. The list updates once the scheduled request has stored the subjects
     * through the DAO it was given.
     */
    public LiveData<List<TeacherSubjects>> getTeacherSubjects(String programmeCode, String semester) {
        return teacherSubjectsDao.getTeacherSubects(programmeCode, semester);
    }

    /**
     * Posts a nullified Error with the message "nullied", so observers get a value marking the
     * error as cleared.
     */
    private void nullifyError() {
        toSetError = null;
        toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, "nullied");
        toSetError.setNullified(true);
        errors.setValue(toSetError);
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrors() {
        return errors;
    }

    @Subscribe
    public void getTeachers(Teachers.getTeacherSubjectResponse response) {
        // Skips responses whose objId is not this instance's toString().
        if (!response.objId.equals(this.toString())) {
            return;
        }
        if (response.didSuceed()) {
            // After the first success, further polling stops. A failed attempt leaves the
            // scheduler running so it can try again.
            scheduler.onPause();
            nullifyError();
            Log.e("Teacher Subjects", "Getting Done");
        } else {
            // "403" maps to ERROR_SESSION_EXPIRED, and any other error maps to
            // ERROR_FETCHING_INFORMATION.
            if (response.getOperationError().equals("403")) {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_SESSION_EXPIRED, response.getOperationError());
                errors.setValue(toSetError);

            } else {
                toSetError = null;
                toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
                errors.setValue(toSetError);
            }
            Log.e("teacher Subjects", "Getting Failed" + response.getOperationError());
        }
    }

    @Override
    public void clearRepository() {
        // Unregisters from the bus, then pauses the scheduler and drops it.
        unregisterBus();
        scheduler.onPause();
        scheduler = null;
    }
}
