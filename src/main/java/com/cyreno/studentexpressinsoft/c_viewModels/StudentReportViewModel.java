/*
 * Drives the student report screen: it lists users and exam terms and loads one student's result
 * for a chosen term. Callers set regno and the selected term before calling getStudentReprot,
 * which does nothing until both are non-null. The result appears on getResultMutableLiveData and
 * failures on getErrotsLive. examterms and reportExamTerms both hold what
 * reportRepository.getReportExamTerms returned in the constructor. onCleared clears both
 * repositories.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.ReportRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class StudentReportViewModel extends AndroidViewModel {
  private   ReportRepository reportRepository;
   private UserRepository userRepository;
   private LiveData<List<UsersTable>> users;
   private UsersTable selectedUser;
   private MutableLiveData<List<ExamTerm>> examterms;
   private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errotsLive;
   private MutableLiveData<ReportRepository.StudentResult> resultMutableLiveData;
   private  MutableLiveData<List<ExamTerm>> reportExamTerms;
   /**
    * Starts empty and changes only through setTermList; it is not linked to either exam-term
    * LiveData.
    */
   private List<ExamTerm> termList= new ArrayList<>();
   /**
    * The term whose getTermid is sent with the report request; while null, getStudentReprot makes
    * no request.
    */
   private ExamTerm seletedExamTerm;
   /**
    * Sent as the first argument of the report request; while null, no request is made.
    */
   private String regno;


    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setSeletedExamTerm(ExamTerm seletedExamTerm) {
        this.seletedExamTerm = seletedExamTerm;
    }

    public ExamTerm getSeletedExamTerm() {
        return seletedExamTerm;
    }

    public StudentReportViewModel(@NonNull Application application) {
        super(application);
        userRepository=new UserRepository((ExpressApplication) application);
        users=userRepository.getUsersLiveData();
        reportRepository= new ReportRepository((ExpressApplication) application);
        examterms=reportRepository.getReportExamTerms();
        errotsLive=reportRepository.getErrotsLive();
        resultMutableLiveData=reportRepository.getResultLive();
        reportExamTerms=reportRepository.getReportExamTerms();
    }

    public String getRegno() {
        return regno;
    }


    /**
     * Both inputs are checked. With regno set but no term selected, the call returns without
     * contacting the repository, and no error is posted.
     */
    public void getStudentReprot(){
       if (seletedExamTerm!=null && regno!=null){
           reportRepository.getStudentResutlt(regno,seletedExamTerm.getTermid(),true);
       }



    }

    public MutableLiveData<ReportRepository.StudentResult> getResultMutableLiveData() {
        return resultMutableLiveData;
    }

    public UsersTable getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(UsersTable selectedUser) {
        this.selectedUser = selectedUser;
    }

    public LiveData<List<UsersTable>> getUsers() {
        return users;
    }


    public MutableLiveData<List<ExamTerm>> getExamterms() {
        return examterms;
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrotsLive() {
        return errotsLive;
    }

    public MutableLiveData<List<ExamTerm>> getReportExamTerms() {
        return reportExamTerms;
    }

    public List<ExamTerm> getTermList() {
        return termList;
    }

    public void setTermList(List<ExamTerm> termList) {
        this.termList = termList;
    }

    /**
     * Clears reportRepository first, then userRepository, once the view model ends.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        reportRepository.clearRepository();
        userRepository.clearRepository();
    }
}
