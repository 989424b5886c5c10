/*
 * Drives a step-by-step assignment form: the teacher picks a class, then a semester, then a
 * section, then a subject, and each pick sends a repository request whose reply is fed back
 * through the public ongettingClass, onGettingSemester, onGettingSec and onGettingSubjects
 * methods. Those methods rebuild lists of display names and publish them as LiveData for the
 * pickers, while parallel model lists keep the objects that the selection methods look names up in
 * to find ids for the next request. Documents are uploaded through the document repository, and
 * giveAssignment submits the assignment with the received documents and today's date.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAddAssignementRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAssignmentDocumentRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherClasssRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherSubjectsRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSecModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSemesterModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherAddAssignementViewModel extends AndroidViewModel {

    private ExpressApplication application;
    /**
     * Lets the view re-observe subjects: setSelectedSecModel replaces liveTeacherSubjects with a
     * new LiveData and then calls refreshLiveTeacherSubjects, because observers of the old object
     * would not see the new query.
     */
    public interface AddAssignmentCallBack{
        void refreshLiveTeacherSubjects();
    }
    private AddAssignmentCallBack callBack;
    private TeacherClasssRepository teacherClasssRepository;
    private TeacherSubjectsRepository teacherSubjectsRepository;
    private TeacherAssignmentDocumentRepository teacherAssignmentDocumentRepository;
    private MutableLiveData<List<TeacherAssignmentDocument>> teacherAssignmentDocumentlive;
    private TeacherAddAssignementRepository assignementRepository;
    /**
     * Each of these is published with the same list instance from the next line, which is cleared
     * and refilled in place rather than replaced.
     */
    private MutableLiveData<List<String>> classNameLive,secNameLive,semesterNameLive,subjectNameLive;
    private List<String> className,secName,semesterName,subjectName;
    private MutableLiveData<Boolean> submittedAssignmentStatus;
    /**
     * Null until setSelectedSecModel has run with a callback set.
     */
    private LiveData<List<TeacherSubjects>> liveTeacherSubjects;
    private List<TeacherClassModel> teacherClasses;
    private List<TeacherSubjects> teacherSubjects;
    private List<TeacherSecModel> teacherSecModels;
    private List<TeacherSemesterModel> teacherSemesterModels;
    private List<TeacherAssignmentDocument> assignmentDocuments;
    private TeacherSubjects selectedSubject;
    private LiveData<List<TeacherClassModel>> liveTeacherClassModel;
    private MutableLiveData<List<TeacherSecModel>> liveSecClassModel;
    private MutableLiveData<List<TeacherSemesterModel>> liveSemesterModel;
    private MutableLiveData<Error> errorsTeachersClassLive,errorteacherSubjectsLive,errorsAddAssignment;

    public MutableLiveData<Error> getErrorsAddAssignment() {
        return errorsAddAssignment;
    }

    public MutableLiveData<Error> getErrorsTeachersClassLive() {
        return errorsTeachersClassLive;
    }

    public MutableLiveData<Error> getErrorteacherSubjectsLive() {
        return errorteacherSubjectsLive;
    }

    public MutableLiveData<Boolean> getSubmittedAssignmentStatus() {
        return submittedAssignmentStatus;
    }

    public void setSubmittedAssignmentStatus(MutableLiveData<Boolean> submittedAssignmentStatus) {
        this.submittedAssignmentStatus = submittedAssignmentStatus;
    }

    public TeacherSubjects getSelectedSubject() {
        return selectedSubject;
    }

    public void setSelectedSubject(TeacherSubjects selectedSubject) {
        this.selectedSubject = selectedSubject;
    }

    /**
     * A null list is ignored, keeping the previously received documents for giveAssignment and
     * isAllDocumentsUploaded.
     */
    public void onGettingAssignementsDocuments(List<TeacherAssignmentDocument> documents){
        if (documents!=null){
            assignmentDocuments=documents;
        }
    }

    // Class names are only refreshed when the received list differs from the current one
    public void ongettingClass(List<TeacherClassModel> teacherClassModels){
        // The loop compares position by position against the current list: with current [A, B], an
        // incoming [A, B] leaves the flag false, [A, C] differs at position 1, and [A] is too
        // short at position 1, so both of those refresh.
        boolean isNewClaass=false;
        int position=0;
        for (TeacherClassModel classModel:teacherClasses){
            if (teacherClassModels.isEmpty()||position>=teacherClassModels.size()){
                isNewClaass=true;
            }else if (!classModel.getClassName().equals(teacherClassModels.get(position).getClassName())){
                isNewClaass=true;
            }
            position++;

        }
        // An empty current list always takes the incoming one, which covers the first reply
        // because the constructor starts with an empty list.
        if (teacherClasses.isEmpty()){
            isNewClaass=true;
        }
        if (isNewClaass){
            // The incoming list becomes the lookup list for getSemester; names are rebuilt from it
            // and published together with the semester and section names.
            teacherClasses=teacherClassModels;
            className.clear();
            for (TeacherClassModel tm:teacherClassModels){
                className.add(tm.getClassName());
            }
            setListsLive();
            teacherClasssRepository.clearSedular();
        }
    }

    public void setCallBack(AddAssignmentCallBack callBack) {
        this.callBack = callBack;
    }

    public void onGettingSemester(List<TeacherSemesterModel> semesterModels){
        // Replaces the lookup list used by getSections; setListsLive also republishes the class
        // and section names alongside the semester names.
        teacherSemesterModels=semesterModels;
        semesterName.clear();
        for (TeacherSemesterModel sec:semesterModels){
            semesterName.add(sec.getSemester());
        }
        setListsLive();
    }

    public void onGettingSec(List<TeacherSecModel> secs){
        if (teacherSecModels!=null){
            teacherSecModels.clear();
        }else {
            teacherSecModels=new ArrayList<>();
        }
        // Entries are cleared in place and "All" with id "0" goes first, so received sections [A,
        // B] give the names [All, A, B].
        teacherSecModels.add(new TeacherSecModel("All","0"));
        Log.e("Sections","Addeed");
        teacherSecModels.addAll(secs);
        secName.clear();
        for (TeacherSecModel sec:teacherSecModels){
            secName.add(sec.getSec());
        }
        setSecNameLive();
    }

    public void onGettingSubjects(List<TeacherSubjects> subjects){
        // Stores the list for setSelectedSubject; only the subject names are published.
        teacherSubjects=subjects;
        subjectName.clear();
        for (TeacherSubjects tema:teacherSubjects){
            Log.i("Got Subksec Code",tema.getSubCode()+"))))))))))))))))))))))))))))))))))))");
            subjectName.add(tema.getSubjectname());
        }
        setSubjectNameLive();
    }

    /**
     * True when no document is unfinished, including when none has been attached yet; a single
     * document that is not uploaded makes it false.
     */
    public boolean isAllDocumentsUploaded(){
        boolean uploadingSuccessful=true;
        for (TeacherAssignmentDocument td:assignmentDocuments){
            if (!td.isUploaded()){
                uploadingSuccessful=false;
            }
        }

        return uploadingSuccessful;
    }

    /**
     * The class request starts here, so the class list is fetched once per model instance; every
     * LiveData getter returns a repository's object except the four name LiveData, which this
     * model owns, and liveTeacherSubjects.
     */
    public TeacherAddAssignementViewModel(@NonNull Application app) {
        super(app);
        this.application=(ExpressApplication)app;
        teacherClasssRepository=new TeacherClasssRepository(application);
        teacherClasssRepository.requestClassByTeacher();
        teacherSubjectsRepository=new TeacherSubjectsRepository(application);
        teacherAssignmentDocumentRepository=new TeacherAssignmentDocumentRepository(application);
        teacherAssignmentDocumentlive=teacherAssignmentDocumentRepository.getTeacherAssignmentDocumentlive();
        assignementRepository=new TeacherAddAssignementRepository(application);
        classNameLive=new MutableLiveData<>();
        secNameLive=new MutableLiveData<>();
        semesterNameLive=new MutableLiveData<>();
        subjectNameLive=new MutableLiveData<>();
        className=new ArrayList<>();
        secName=new ArrayList<>();
        semesterName=new ArrayList<>();
        subjectName=new ArrayList<>();
        teacherClasses=new ArrayList<>();
        // Starting with empty lists lets the loops in ongettingClass and isAllDocumentsUploaded
        // run before any reply arrives.
        teacherSecModels=new ArrayList<>();
        teacherSemesterModels=new ArrayList<>();
        assignmentDocuments=new ArrayList<>();
        liveTeacherClassModel= teacherClasssRepository.getTeacherClassModelLive();
        liveSecClassModel=teacherClasssRepository.getSectionsLive();
        liveSemesterModel=teacherClasssRepository.getSmestersLive();
        submittedAssignmentStatus=assignementRepository.getSubmittedAssignmentStatus();
        errorsTeachersClassLive=teacherClasssRepository.getErrors();
        errorteacherSubjectsLive=teacherSubjectsRepository.getErrors();
        errorsAddAssignment=assignementRepository.getErrorMutableLiveData();
    }
    public void giveAssignment(TeacherAssignment assignment){
        // The document list received through onGettingAssignementsDocuments is attached as is, and
        // the auth token is read at the moment of submitting.
        assignment.document=assignmentDocuments;
        Calendar calendar=Calendar.getInstance();
        // Month gets 1 added because Calendar.MONTH counts from 0, and no part is zero-padded, so
        // the ninth day of the third month gives a string ending in "-3-9".
        String date=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DATE);
        Log.e("Setting Assoignem","Date"+date+"****************************");
        assignment.setAssignment_date(date);
        assignementRepository.giveTeacherAssigment(application.getAuth().getAuthToken(),assignment);
    }
    private TeacherClassModel selectedClassModel;
    private TeacherSecModel selectedSecModel;
    private TeacherSemesterModel selectedSemesterModel;
    /**
     * Stops at the first class whose name matches; the reply replaces the semester names.
     */
    public void getSemester(String classname){
        for (TeacherClassModel tem:teacherClasses){
            if (tem.getClassName().equals(classname)){
                // Remembering the class is what lets getSections and setSelectedSecModel proceed;
                // until a name matches they do nothing.
                selectedClassModel=tem;
                teacherClasssRepository.getSemesters(application.getAuth().getUser().getUserId(),tem.getProgrammid());
                break;
            }
        }
    }
    public void getSections(String oussemName){
        // Requires getSemester to have matched a class; unlike getSemester this loop does not
        // break, so every semester with the given name sends a request and the last one stays
        // selected.
        if (selectedClassModel!=null){
            for (TeacherSemesterModel tm:teacherSemesterModels){
                if (tm.getSemester().equals(oussemName)){
                    selectedSemesterModel=tm;
                    teacherClasssRepository.getSections(application.getAuth().getUser().getUserId(),selectedClassModel.getProgrammid(),tm.getSemesterId());
                }
            }
        }


    }
    public void setSelectedSecModel(String sec){
        if (selectedClassModel!=null&&selectedSemesterModel!=null){
            // Requires both class and semester to be chosen; subjects are then requested by
            // program and semester only, so the chosen section does not enter the query.
            for (TeacherSecModel tm:teacherSecModels){
                if (tm.getSec().equals(sec)){
                    selectedSecModel=tm;
                    // Without a callback no subject request is made, since nothing would be told
                    // to observe the new LiveData.
                    if (callBack!=null){
                        liveTeacherSubjects=teacherSubjectsRepository.getTeacherSubjects(selectedClassModel.getProgrammid(),selectedSemesterModel.getSemesterId());
                        callBack.refreshLiveTeacherSubjects();
                    }
                    // All three selections are non-null here, so the getters in the log cannot
                    // return null.
                    Log.e("name ",getSelectedClassModel().getClassName()+"\n SeCtion"+getSelectedSecModel().getSec()+" \nSemester :"+getSelectedSemesterModel().getSemester());
                }
            }
        }

    }

    /**
     * Requires onGettingSubjects to have run, as teacherSubjects is not set before it; if several
     * subjects share a name the last one wins.
     */
    public void setSelectedSubject(String type) {
        for (TeacherSubjects tem:
                teacherSubjects) {
            if (tem.getSubjectname().equals(type)){
                selectedSubject=tem;
                Log.e("Selected subCode",tem.getSubCode()+"^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
            }
        }

    }

    public LiveData<List<TeacherSubjects>> getLiveTeacherSubjects() {
        return liveTeacherSubjects;
    }

    /**
     * Publishes class, semester and section names at once, each as the same list instance held in
     * the fields.
     */
    private void setListsLive(){
        classNameLive.setValue(className);
        semesterNameLive.setValue(semesterName);
        secNameLive.setValue(secName);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        teacherSubjectsRepository.clearRepository();
        teacherClasssRepository.clearRepository();
    }

    private void setSecNameLive(){
        secNameLive.setValue(secName);
    }
    /**
     * Uploads and cancellations go through the document repository, whose LiveData is the one
     * returned by getTeacherAssignmentDocumentlive.
     */
    public void upload(List<TeacherAssignmentDocument> documents,
                       Context context){
        teacherAssignmentDocumentRepository.uploadFile(documents,context);
    }
    public void cancelUpload(TeacherAssignmentDocument document){
        teacherAssignmentDocumentRepository.cancelUpload(document);
    }

    private void setSubjectNameLive(){
        subjectNameLive.setValue(subjectName);
    }
    public MutableLiveData<List<String>> getClassNameLive() {
        return classNameLive;
    }

    public MutableLiveData<List<String>> getSecNameLive() {
        return secNameLive;
    }


    public MutableLiveData<List<String>> getSemesterNameLive() {
        return semesterNameLive;
    }

    public MutableLiveData<List<String>> getSubjectNameLive() {
        return subjectNameLive;
    }

    public LiveData<List<TeacherClassModel>> getLiveTeacherClassModel() {
        return liveTeacherClassModel;
    }

    public MutableLiveData<List<TeacherSecModel>> getLiveSecClassModel() {
        return liveSecClassModel;
    }

    public MutableLiveData<List<TeacherSemesterModel>> getLiveSemesterModel() {
        return liveSemesterModel;
    }

    public TeacherClassModel getSelectedClassModel() {
        return selectedClassModel;
    }

    public TeacherSecModel getSelectedSecModel() {
        return selectedSecModel;
    }

    public TeacherSemesterModel getSelectedSemesterModel() {
        return selectedSemesterModel;
    }

    public MutableLiveData<List<TeacherAssignmentDocument>> getTeacherAssignmentDocumentlive() {
        return teacherAssignmentDocumentlive;
    }
}
