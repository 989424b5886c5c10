/*
 * Gives teacher screens assignment and attachment lists, read as LiveData from the local database,
 * while an ActionScheduler keeps posting a server fetch for one chosen day. The day starts as
 * today. getTeacherAssignments and getClassTeacherAssignments store a new day, restart polling for
 * it and return the matching database query, and refreshAssignment restarts polling for the stored
 * day. deleteAssignment posts a removal request on the bus; its reply, like each fetch reply, is
 * matched to this instance by its toString() tag. Fetch errors go to errorMutableLiveData, and
 * delete results go to deleteSucessLive and deleteErrorLive, where a nullified Error stands for a
 * cleared error.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDocumentDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.List;

public class TeacherAssignmentRepository extends BaseRepository {

    private final TeacherAssignmentDao assignmentDao;
    private final TeacherAssignmentDocumentDao assignmentDocumentDao;
    /**
     * Only one scheduler runs at a time: requestSchoolAssignment stops the old one before creating
     * a new one, and clearRepository stops it for good.
     */
    private ActionScheduler actionScheduler;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData = new MutableLiveData<>();
    private com.cyreno.studentexpressinsoft.models.NewModels.Error tosetError;
    private MutableLiveData<Boolean> deleteSucessLive;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> deleteErrorLive;

    public TeacherAssignmentRepository(ExpressApplication application) {
        super(application);
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        assignmentDao = database.teacherAssignmentDao();
        assignmentDocumentDao = database.teacherAssignmentDocumentDao();
        // Calendar.MONTH counts from 0, so one is added: January gives 0 and is stored as 1. These
        // defaults are used only if polling restarts before either getter has set a day.
        Calendar cal = Calendar.getInstance();
        reqYear = cal.get(Calendar.YEAR);
        reqMonthNum = cal.get(Calendar.MONTH) + 1;
        reqday = cal.get(Calendar.DAY_OF_MONTH);

        deleteSucessLive = new MutableLiveData<>();
        deleteErrorLive = new MutableLiveData<>();
    }

    /**
     * The day polled by requestSchoolAssignment; each getter that takes a day overwrites all three
     * values.
     */
    private int reqYear, reqMonthNum, reqday;

    private void requestSchoolAssignment() {
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }
        // The parts are not zero-padded, so year Y, month 3, day 5 gives Y-3-5.
        String lastDate = reqYear + "-" + reqMonthNum + "-" +
                reqday;
        actionScheduler = new ActionScheduler(application);
        // The same day is sent as both ends of the range. The request carries both DAOs and is
        // posted every 30000 ms (30 seconds) until the scheduler is paused.
        actionScheduler.postEveyMillisecound(new Schools.SchoolsAssignmentRequest(assignmentDao, assignmentDocumentDao, application.getAuth().getAuthToken(), lastDate, lastDate, toString()), 30000);
    }


    /**
     * Read straight from the database; no server request is made.
     */
    public LiveData<List<TeacherAssignmentDocument>> getTeacherAssignmentDocuments(String assignmentId) {
        return assignmentDocumentDao.getAssignmentDocumnetLive(assignmentId);
    }

    /**
     * The outcome arrives in onremoveingAssignemt.
     */
    public void deleteAssignment(TeacherAssignment teacherAssignment) {
        Log.e("Delete Assignemtn","delete rewuest");
        bus.post(new Teachers.RemoveAssignmentRequest(teacherAssignment, application.getAuth().getAuthToken(), toString()));
    }
    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    /**
     * The day is stored before polling restarts, so the server fetch and the returned query cover
     * the same day.
     */
    public LiveData<List<TeacherAssignment>> getTeacherAssignments(String teacherId, int reqYeaR, int reqMonthNumber, int reqDay) {
        this.reqday = reqDay;
        this.reqMonthNum = reqMonthNumber;
        this.reqYear = reqYeaR;
        requestSchoolAssignment();
        return assignmentDao.getTeacherAssignmentsLive(teacherId, reqYeaR, reqMonthNumber, reqDay, "false");
    }

    public void refreshAssignment() {
        requestSchoolAssignment();
    }

    /**
     * A database-only lookup that neither changes the polled day nor restarts polling.
     */
    public LiveData<List<TeacherAssignment>> getTeacherAssignment(String assignmentId) {
        return assignmentDao.geUniqueAssignment(assignmentId);
    }

    /**
     * Works like getTeacherAssignments, except that the query filters by program id instead of
     * teacher id.
     */
    public LiveData<List<TeacherAssignment>> getClassTeacherAssignments(int reqYeaR, int reqMonthNumber, int reqDay, String prgramid) {
        this.reqday = reqDay;
        this.reqMonthNum = reqMonthNumber;
        this.reqYear = reqYeaR;
        requestSchoolAssignment();
        Log.e("Getting Teacher Class ", "Assignment For????;;; " + reqYeaR + "-" + reqMonthNumber + "-" + reqDay + "-" + prgramid);

        return assignmentDao.getClassWiseTeacherAssignments(reqYeaR, reqMonthNumber, reqDay, prgramid, "false");
    }

    /**
     * Publishes a placeholder Error flagged as nullified instead of null, so observers receive a
     * non-null value when a fetch succeeds.
     */
    private void nullifyError() {
        tosetError = null;
        tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, "nullied");
        tosetError.setNullified(true);
        errorMutableLiveData.setValue(tosetError);
    }

    /**
     * Publishes the same kind of placeholder on the delete channel; it shares the tosetError field
     * with the fetch path.
     */
    private void nullifyDeleteError() {
        tosetError = null;
        tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, "nullied");
        tosetError.setNullified(true);
        deleteErrorLive.setValue(tosetError);
    }

    @Subscribe
    public void onGettingAssignments(Schools.SchoolAssignmentResponse assignmentResponse) {
        if (!assignmentResponse.objId.equals(toString()))
            return;

        // A successful fetch only clears the error; the data itself reaches screens through the
        // database LiveData.
        if (assignmentResponse.didSuceed()) {
            nullifyError();
            return;
        }
        Log.e("SchoolAssignments",assignmentResponse.getOperationError());
        tosetError = null;
        tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, assignmentResponse.getOperationError());
        errorMutableLiveData.setValue(tosetError);
    }

    @Subscribe
    public void onremoveingAssignemt(Teachers.RemoveAssignmentResponse removeAssignmentResponse) {
        if (!removeAssignmentResponse.objId.equals(toString()))
            return;

        // On success the delete error is cleared first, then polling restarts for the stored day
        // so the list is fetched again, then deleteSucessLive becomes true. deleteSucessLive is
        // never reset to false here.
        if (removeAssignmentResponse.didSuceed()) {
            nullifyDeleteError();
            refreshAssignment();
            deleteSucessLive.setValue(true);
            return;
        }

        Log.e("Removing assignment ",removeAssignmentResponse.getOperationError());


        // Delete failures are tagged ERROR_FETCHING_INFORMATION, the same type as fetch errors,
        // but they go only to deleteErrorLive.
        tosetError = null;
        tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, removeAssignmentResponse.getOperationError());
        deleteErrorLive.setValue(tosetError);
    }

    public MutableLiveData<Boolean> getDeleteSucessLive() {
        return deleteSucessLive;
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getDeleteErrorLive() {
        return deleteErrorLive;
    }

    @Override
    public void clearRepository() {
        // Polling is stopped before unregistering, so no further requests are posted for this
        // instance.
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }
        unregisterBus();
    }

}
