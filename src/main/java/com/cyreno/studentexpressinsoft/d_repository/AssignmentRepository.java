/*
 * Keeps a student's assignments in step with the server and exposes them from the local database
 * as LiveData. The constructor starts a scheduler that repeatedly posts a fetch request on the
 * shared event bus. That request carries both DAOs, and the query methods read straight from those
 * same DAOs. Responses come back on the same bus and are matched to this instance by objId, which
 * is this repository's toString(). Failures become Error values on errors, and a successful
 * submission sets submittedLive to true.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDocumnetDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AssignmentRepository extends BaseRepository {

    private AssignmentDao assignmentDao;
    private AssignmentDocumnetDao assignmentDocumnetDao;
    private ActionScheduler scheduler;
    private MutableLiveData<Error> errors;
    private Error toSetError;
    private Handler handler;
    /**
     * True while no "more assignments" request is outstanding. requestMoreAssignments clears it
     * and onGettingMoreAssignments sets it back, so at most one such request is in flight at a
     * time.
     */
    private boolean validateMoreAssignemtRequest;
    /**
     * Starts false and is only ever set to true, on a successful submission.
     */
    private MutableLiveData<Boolean> submittedLive;

    public AssignmentRepository(ExpressApplication application) {
        super(application);
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        assignmentDao = database.assingmentDao();
        assignmentDocumnetDao = database.assignmentDocumnetDao();
        validateMoreAssignemtRequest = true;
        submittedLive = new MutableLiveData<>(false);

        errors = new MutableLiveData<>();

        handler = new Handler();

        // The scheduler is given the request and an interval of 60 * 1000 = 60 000 ms. The request
        // carries both DAOs and this.toString(), so its response can be routed back to this
        // instance.
        scheduler = new ActionScheduler(application);
        scheduler.postEveyMillisecound(new Students.GetStudentAssignmentRequest(application.getAuth()
                .getAuthToken(), "0", "1000",
                assignmentDao, assignmentDocumnetDao, this.toString()),
                60 * 1000);

    }

    /**
     * Posts the same request the scheduler repeats, once and immediately, without changing the
     * schedule.
     */
    public void manualRefresh() {
        bus.post(new Students.GetStudentAssignmentRequest(application.getAuth()
                .getAuthToken(), "0", "1000",
                assignmentDao, assignmentDocumnetDao, this.toString()));
    }

    /**
     * Only pauses the schedule. After clearRepository the scheduler field is null, so this must
     * not be called then.
     */
    public void pauseSedular() {
        scheduler.onPause();
    }

    /**
     * Each overload returns LiveData straight from the DAO, keyed by user.getRegno(), so the
     * values follow whatever the fetch requests write.
     */
    public LiveData<List<Assignment>> getAssignments(UsersTable user) {
        Log.e("Getting assignment  ", user.getRegno() + "");
        return assignmentDao.getAssignmentsLive(user.getRegno(), "false");
    }

    public LiveData<List<Assignment>> getAssignments(UsersTable user, int year, int monthNum) {
        return assignmentDao.getAssignmentForMonth(user.getRegno(), year, monthNum, "false");
    }

    public LiveData<List<Assignment>> getAssignments(UsersTable user, int year, int monthNum, int day) {
        return assignmentDao.getAssignmentForDay(user.getRegno(), year, monthNum, day, "false");
    }

    public LiveData<List<Assignment>> getAssignments(UsersTable user, String subject) {
        return assignmentDao.getAssignmentSubject(user.getRegno(), subject, "false");
    }

    public LiveData<List<Assignment>> getAssignment(String assignmentId, String studentRegNo) {
        return assignmentDao.getAssignmentLive(assignmentId, studentRegNo);
    }

    public LiveData<List<Assignment>> getAssignment(String assignmenrId) {
        return assignmentDao.getAssignmentLive(assignmenrId);
    }

    /**
     * The DAO takes the registration number first, so the two arguments are passed in the reverse
     * of this method's order.
     */
    public LiveData<List<AssignmentDocument>> getAssignmentDocument(String assignemtId, String regid) {
        return assignmentDocumnetDao.getAssignmentDocumnetLive(regid, assignemtId);
    }

    /**
     * Posts only while the flag is set. If the matching response never arrives, every later call
     * posts nothing.
     */
    public void requestMoreAssignments() {
        if (validateMoreAssignemtRequest) {
            bus.post(new Students.GetStudentMoreAssignmentRequest(application.getAuth().getAuthToken(), 0 + ""
                    , 6 + "", assignmentDao, assignmentDocumnetDao, this.toString()));
            validateMoreAssignemtRequest = false;
        }

    }

    @Subscribe
    public void onGettingMoreAssignments(Students.GetStudentMoreAssignmentResponse response) {
        // All repositories share one bus, so a response whose objId names another instance is
        // ignored.
        if (!response.objId.equals(this.toString()))
            return;

        validateMoreAssignemtRequest = true;
    }

    @Subscribe
    public void onGettingAssignMents(Students.GetStudentAssignmentResponse response) {
        if (!response.objId.equals(this.toString()))
            return;

        // Success publishes nothing here. The request was handed the DAOs, and the query methods
        // read from them.
        if (response.didSuceed()) {
            return;
        }

        Log.e("SchoolAssignments", response.getOperationError());
        toSetError = null;
        // LiveData.setValue must run on the main thread, so this handler relies on the bus
        // delivering events there.
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
        errors.setValue(toSetError);
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    /**
     * Builds the request from the assignment's stdregno, id and subject code, plus the caller's
     * documents and text. The outcome arrives in onGettingSubmisssionResponse.
     */
    public void submitAssgnmnet(Context context, Assignment assignment, List<StudentSubmissionAssignmentDocument> documents, String text) {
        Log.e("Assignments Submission", "**********************Posted ");
        bus.post(new Students.SubmitAssignmentRequest(context, application.getAuth().getAuthToken(), documents, assignment.stdregno, assignment.getAssignmentid(), assignment.getSubjectcode(), text, this.toString()));
    }

    @Subscribe
    public void onGettingSubmisssionResponse(Students.SubmitAssignmentRespose respose) {
        if (!respose.objId.equals(this.toString()))
            return;
        // On failure, the error goes out on the same errors stream and with the same
        // ERROR_FETCHING_INFORMATION code as fetch failures.
        if (respose.didSuceed()) {
            submittedLive.setValue(true);
            Log.e("Assignments Submission", "Sucesss*****************************");
            return;
        }

        Log.e("Assignments Submission", respose.getOperationError() + "************************");
        toSetError = null;
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, respose.getOperationError());
        errors.setValue(toSetError);
    }

    /**
     * The scheduler is not recreated anywhere, so this instance cannot resume polling once
     * cleared.
     */
    @Override
    public void clearRepository() {
        scheduler.onPause();
        scheduler = null;
        unregisterBus();
    }

    public MutableLiveData<Boolean> getSubmittedLive() {
        return submittedLive;
    }
}
