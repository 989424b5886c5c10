/*
 * Serves a student's exam routine and exam terms as LiveData read through two DAOs, filtered by
 * the user's program id. Polling only starts when requestExamRotutine is called: it replaces any
 * existing scheduler with one that posts a routine request every twenty minutes, handing it both
 * DAOs and this instance's toString() as an id. The bus handler matches that id and publishes
 * success or failure as an Error on errors.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamRoutineDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamTermDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class ExamRoutineRepository extends BaseRepository {
    private ExamRoutineDao examRoutineDao;
    private ExamTermDao examTermDao;
    private Error toSetError;
    private MutableLiveData<Error> errors;
    private ActionScheduler scheduler;
    private ExpressApplication application;


    /**
     * No request is scheduled here; the scheduler stays null until requestExamRotutine is called.
     */
    public ExamRoutineRepository(ExpressApplication application) {
        super(application);
        this.application = application;
        errors = new MutableLiveData<>();

        ExpressDatabase db = ExpressDatabase.getInstance(application);
        examRoutineDao = db.examRoutineDao();
        examTermDao = db.examTermDao();
    }
    /**
     * Pauses and drops any earlier scheduler first, so calling again, for example for another
     * user, leaves a single schedule running.
     */
    public void requestExamRotutine(UsersTable users){
        if (scheduler!=null){
            scheduler.onPause();
            scheduler=null;
        }
        scheduler=new ActionScheduler(application);
        // Repeats every 1000*60*20 = 1200000 ms (twenty minutes) for the given user's program.
        scheduler.postEveyMillisecound(new Students.GetStudentExamRoutineRequest(application.getAuth().getAuthToken(),
                users.getProgramId(),examRoutineDao,examTermDao,toString()),1000*60*20);
    }
    /**
     * Reads rows for the user's program and the given exam id.
     */
    public LiveData<List<ExamRoutine>> getExamRoutine(UsersTable usersTable,String exam_id) {
        return examRoutineDao.getExamRoutinesLive(usersTable.getProgramId(),exam_id);
    }
    public LiveData<List<ExamTerm>> getExamTerm(UsersTable usersTable) {
        return examTermDao.getExamTermLive(usersTable.getProgramId());
    }


    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    @Override
    public void clearRepository() {
        // The null check allows clearing before any request or twice in a row.
        if (scheduler!=null){
            scheduler.onPause();
            scheduler=null;
        }
    }
    /**
     * Signals a cleared error with an Error flagged as nullified rather than null.
     */
    private void nullifyError(){
        toSetError = null;
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        toSetError.setNullified(true);
        errors.setValue(toSetError);
    }
    @Subscribe
    public void onGettingAttendance(Students.GetStudentExamRoutineResponse getStudentExamRoutineResponse){
        // Responses carrying another instance's id are ignored; a failure is reported as
        // ERROR_FETCHING_INFORMATION with the operation's text.
        if (!(getStudentExamRoutineResponse.objId.equals(this.toString()))){return;}
        if (getStudentExamRoutineResponse.didSuceed()){
            nullifyError();
        }else {
            Log.e("Exam Routine",getStudentExamRoutineResponse.getOperationError());
            toSetError = null;
            toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, getStudentExamRoutineResponse.getOperationError());
            errors.setValue(toSetError);
        }
    }
}
