/*
 * Supplies a teacher's classes, semesters and sections from the local database and keeps the class
 * table refreshed from the server. requestClassByTeacher swaps in a fresh ActionScheduler that
 * re-posts the class request every 20000 ms, and the matching bus response only updates the errors
 * LiveData. Class lists are read as Room LiveData. Semesters and sections are read by one-shot
 * AsyncTasks that push their results into MutableLiveData fields, so callers observe those fields
 * rather than receive a return value. clearRepository pauses the scheduler and leaves the bus.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendancSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherClassDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSecModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSemesterModel;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.List;

public class TeacherClasssRepository extends BaseRepository {
    private TeacherClassDao teacherClassDao;
    private TeacherAttendancSummaryDao teacherAttendancSummaryDao;
    private MutableLiveData<List<TeacherSecModel>> sectionsLive;
    private MutableLiveData<List<TeacherSemesterModel>> smestersLive;
    private com.cyreno.studentexpressinsoft.models.NewModels.Error toSetError;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errors;
    private ActionScheduler actionScheduler;

    public TeacherClasssRepository(ExpressApplication application) {
        super(application);
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        teacherClassDao = database.teacherClassDao();
        teacherAttendancSummaryDao = database.teacherAttendancSummaryDao();
        errors = new MutableLiveData<>();
        sectionsLive = new MutableLiveData<>();
        smestersLive = new MutableLiveData<>();
        // Creates an initial scheduler. requestClassByTeacher swaps it for a new one through
        // clearSedular before posting anything.
        actionScheduler = new ActionScheduler(application);

    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrors() {
        return errors;
    }

    /**
     * Reads the token and user id at call time, so the periodic request is tied to whoever is
     * signed in when it starts. Calling this again resets the scheduler rather than adding a
     * second request.
     */
    public void requestClassByTeacher() {
        String token = application.getAuth().getAuthToken();
        String teacherUdid = application.getAuth().getUser().getUserId();
        clearSedular();
        actionScheduler.postEveyMillisecound(new Teachers.getTeacherClassRequest(token, this.toString(), teacherClassDao, teacherUdid), 20000);
    }

    /**
     * Leaves actionScheduler non-null every time: the old scheduler is paused and a fresh one is
     * always created.
     */
    public void clearSedular() {
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }
        actionScheduler = new ActionScheduler(application);
    }


    /**
     * Posts a nullified Error with the message "nullied", so observers can tell a cleared state
     * from a real failure.
     */
    private void nullifyError() {
        toSetError = null;
        toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, "nullied");
        toSetError.setNullified(true);
        errors.setValue(toSetError);
    }


    /**
     * Filtered by the signed-in user's id. getClassModelLive below applies no user filter.
     */
    public LiveData<List<TeacherClassModel>> getTeacherClassModelLive() {
        return teacherClassDao.getTeacherClassListLive(application.getAuth().getUser().getUserId());
    }

    public LiveData<List<TeacherClassModel>> getClassModelLive() {
        return teacherClassDao.getClassListLive();
    }

    public LiveData<List<TeacherClass>> getTeacherClassByProgrammId(String id) {
        return teacherClassDao.getTeacherClassAccProgramId(id);
    }

    public MutableLiveData<List<TeacherSemesterModel>> getSmestersLive() {
        return smestersLive;
    }

    public MutableLiveData<List<TeacherSecModel>> getSectionsLive() {
        return sectionsLive;
    }

    /**
     * Returns nothing directly. The section list arrives later through sectionsLive once the
     * background query has run.
     */
    public void getSections(String teacherId, String programId, String semesterId) {
        GetSectionsAsynkTask getSectionsAsynkTask = new GetSectionsAsynkTask(teacherId, programId, semesterId);
        getSectionsAsynkTask.execute();
    }

    public void getSemesters(String teacherId, String programId) {
        Log.e("Getting Semester", "..........." + programId);
        GetSemesterAsync getSemesterAsync = new GetSemesterAsync(teacherId, programId);
        getSemesterAsync.execute();
    }

    @Subscribe
    public void ongettingTeacherClassResponse(Teachers.getTeacherClassResponse response) {
        // Ignores responses that do not carry this instance's toString() as their id.
        if (!response.objId.equals(this.toString())) {
            return;
        }
        if (response.didSuceed()) {
            nullifyError();
            Log.e("Teacher Class", "Getting Done");
        } else {
            // "403" becomes ERROR_SESSION_EXPIRED, and every other error string becomes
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
            Log.e("teacher Class", "Getting Failed" + response.getOperationError());
        }
    }

    @Override
    public void clearRepository() {
        actionScheduler.onPause();
        actionScheduler = null;
        unregisterBus();
    }

    /**
     * Runs the section query in doInBackground, off the main thread. Room does not allow
     * main-thread queries by default.
     */
    private class GetSectionsAsynkTask extends AsyncTask<Void, Void, Void> {
        private String teacherId;
        private String programId;
        private String semesterId;

        public GetSectionsAsynkTask(String teacherId, String programId, String semesterId) {
            this.teacherId = teacherId;
            this.programId = programId;
            this.semesterId = semesterId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // postValue is used because this runs on a background thread, where LiveData.setValue
            // would throw.
            sectionsLive.postValue(teacherClassDao.getTeacherSecList(teacherId, programId, semesterId));
            return null;
        }
    }

    private class GetSemesterAsync extends AsyncTask<Void, Void, Void> {
        private String teacherId;
        private String programId;

        public GetSemesterAsync(String teacherId, String programId) {
            this.teacherId = teacherId;
            this.programId = programId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Posts the semester list for the teacher and program to smestersLive. The logging
            // line after it runs the same query again to report the row count.
            getSmestersLive().postValue(teacherClassDao.getTeacherSemester(teacherId, programId));
            Log.i("From Db", teacherClassDao.getTeacherSemester(teacherId, programId).size() + "[][][[][" + teacherId + "[][" + programId);
            return null;
        }
    }

    private class TestAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Deletes every attendance summary row on a background thread.
            teacherAttendancSummaryDao.deleteAll();

            String userId = application.getAuth().getUser().getUserId();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int std = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            return null;
        }

    }

}
