/*
 * Fetches a student's exam terms and per-term report results, publishes them through LiveData, and
 * keeps fetched results in an in-memory list keyed by registration number and term. The
 * constructor hands a term-list request to one scheduler. getStudentResutlt publishes any cached
 * result at once and, when asked, replaces the report scheduler with one for the new student and
 * term. Bus responses are handled only when their objId equals this instance's toString();
 * matching reports are published and cached, and failures go to the error LiveData.
 * clearRepository pauses both schedulers and unregisters from the bus.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentReportSummary;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentSubjectMarks;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ReportRepository extends BaseRepository {


    /**
     * Holds at most one entry per regNo and termId pair, because addStudentReprotToCahce removes
     * any existing match before appending; lookups scan it in order.
     */
    private List<StudentResult> studentResultsCahes=new ArrayList<>();
    private MutableLiveData<StudentResult> resultLive;
    private MutableLiveData<List<ExamTerm>> reportExamTerms;
    private MutableLiveData<Error> errotsLive;
    private ActionScheduler actionScheduler;
    private ActionScheduler termActionScheduler;
    /**
     * The student and term last passed to getStudentResutlt; onGettingReport compares each
     * response against them, so a late response for an earlier selection is cached but not shown.
     */
    private String regno,termId;
    private Error error;

    public ReportRepository(final ExpressApplication application) {
        super(application);
        actionScheduler = new ActionScheduler(application);
        resultLive = new MutableLiveData<>();
        reportExamTerms = new MutableLiveData<>();
        errotsLive = new MutableLiveData<>();

        termActionScheduler=new ActionScheduler(application);
        // The request carries toString() as its objId so that onGettingExamTerm can pick out its
        // own responses; the interval is 70000 ms.
        termActionScheduler.postEveyMillisecound(new Students.GetStudentReportExamTermRequest(application.getAuth().getAuthToken(),toString()),70000);

    }

    @Subscribe
    public void onGettingExamTerm(Students.GetStudentReportExamTermRespose examTermResponce) {
        // Drops responses tagged for any other repository instance.
        if (!toString().equals(examTermResponce.objId)) return;
        if (examTermResponce.didSuceed()) {
            reportExamTerms.setValue(examTermResponce.termList);
        } else {
            error = null;
            // On failure the term LiveData keeps its previous value, and only the error LiveData
            // changes.
            error = new Error(Error.ERROR_FETCHING_INFORMATION, examTermResponce.getOperationError());
            errotsLive.setValue(error);
        }
    }

    public void getStudentResutlt(String regno,String termId,boolean requestUpdate){
        this.regno=regno;
        this.termId=termId;
        // Records the selection first, so that a report response arriving later is compared
        // against these values.
        final StudentResult result = getStudentResultFromCahce(regno, termId);
        // With no cached entry, for example on the first view of a term, observers get null and no
        // longer show the previous student's result.
        if (result != null) resultLive.setValue(result);
        else resultLive.setValue(null);

        // With requestUpdate false the call only republishes from the cache, which is how
        // onGettingReport uses it.
        if(!requestUpdate)return;

        // Pauses the scheduler for the previous selection before building one for the new regno
        // and termId at a 50000 ms interval.
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }
        actionScheduler = new ActionScheduler(application);
        actionScheduler.postEveyMillisecound(new Students.GetStudentReportRequest(application.getAuth().getAuthToken(), regno, termId, toString()), 50000);
    }

    @Subscribe
    public void onGettingReport(Students.GetStudentReportRespose getStudentReportRespose) {
        if (!toString().equals(getStudentReportRespose.objId)) return;
        if (getStudentReportRespose.didSuceed()) {
            // The response's progressMarksList is stored as the result's personalAchive list.
            final StudentResult result = new StudentResult(getStudentReportRespose.regNo, getStudentReportRespose.termId, getStudentReportRespose.resultMarkList, getStudentReportRespose.progressMarksList, getStudentReportRespose.summary);
            // Example: the user opens student A term 1, then switches to term 2 before the term-1
            // reply arrives. The (A,1) reply does not match (A,2), so the else branch republishes
            // the cached (A,2) result or null without restarting the scheduler.
            if (getStudentReportRespose.termId.equals(termId) && getStudentReportRespose.regNo.equals(regno))
                resultLive.setValue(result);
            else getStudentResutlt(regno,termId,false);
            // Caching happens on both branches, so a reply for an earlier selection is available
            // if the user switches back.
            addStudentReprotToCahce(result);

        } else {
            error = null;
            error = new Error(Error.ERROR_FETCHING_INFORMATION, getStudentReportRespose.getOperationError());
            errotsLive.setValue(error);
        }
    }

    private void nullifyError() {
        error = null;
        error = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        errotsLive.setValue(error);
    }

    @Override
    public void clearRepository() {
        // Each scheduler is paused and set to null, so a second call skips both.
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }
        if (termActionScheduler != null) {
            termActionScheduler.onPause();
            termActionScheduler = null;
        }
        unregisterBus();
    }

    public StudentResult getStudentResultFromCahce(String regno,String termId){
        // A null regno returns no match straight away; a null termId never matches either, because
        // equals(null) is false.
        if (regno == null) return null;
        for (StudentResult result : studentResultsCahes) {
            if (result.regNo.equals(regno)&&result.termId.equals(termId)) return result;
        }
        return null;
    }

    public void addStudentReprotToCahce(StudentResult result){
        if(result==null)return;
        StudentResult studentResult=getStudentResultFromCahce(result.regNo,result.termId);
        // Replacing rather than adding keeps one entry per pair; the new result goes to the end of
        // the list.
        if(studentResult!=null)studentResultsCahes.remove(studentResult);
        // Reads result.marks, so a result with a null marks list throws NullPointerException here.
        Log.e("Response Chache","############Size "+result.marks.size());
        studentResultsCahes.add(result);
    }

    public MutableLiveData<StudentResult> getResultLive() {
        return resultLive;
    }

    public MutableLiveData<List<ExamTerm>> getReportExamTerms() {
        return reportExamTerms;
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    /**
     * One student's report for one term, with every field set once in the constructor; the getters
     * hand back the stored lists themselves.
     */
    public class StudentResult {
        private String regNo, termId;
        private List<StudentSubjectMarks> marks, personalAchive;
        private StudentReportSummary summary;

        public StudentResult(String regNo, String termId, List<StudentSubjectMarks> marks, List<StudentSubjectMarks> personalAchive, StudentReportSummary studentReportSummary) {
            this.regNo = regNo;
            this.termId = termId;
            this.marks = marks;
            this.personalAchive = personalAchive;
            summary = studentReportSummary;
        }

        public String getRegNo() {
            return regNo;
        }

        public String getTermId() {
            return termId;
        }

        public List<StudentSubjectMarks> getMarks() {
            return marks;
        }

        public List<StudentSubjectMarks> getPersonalAchive() {
            return personalAchive;
        }

        public StudentReportSummary getSummary() {
            return summary;
        }
    }
}
