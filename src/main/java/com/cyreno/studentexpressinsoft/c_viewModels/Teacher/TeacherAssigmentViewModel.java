/*
 * Backs the teacher's assignment list: it returns assignments for a program from a given year,
 * month and day as LiveData, lets the screen ask the repository to refresh them, logs the user out
 * through the account repository and exposes the assignment repository's error LiveData. Both
 * repositories are cleared when the model is cleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAssignmentRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class TeacherAssigmentViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private MutableLiveData<Error> errorMutableLiveData;
    private TeacherAssignmentRepository assignmentRepository;
    private AccountRepository accountRepository;

    public TeacherAssigmentViewModel(@NonNull Application app) {
        super(app);
        this.application=(ExpressApplication) app;
        assignmentRepository=new TeacherAssignmentRepository(application);
        errorMutableLiveData=assignmentRepository.getErrorMutableLiveData();
        accountRepository=new AccountRepository(application);
    }

    public void refresh(){
        assignmentRepository.refreshAssignment();
    }

    public void logOut(){
        accountRepository.logout();
    }

    public MutableLiveData<Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }
    /**
     * Year, month and day go unchanged to the repository, which decides how they bound the query;
     * each call returns that repository's LiveData.
     */
    public LiveData<List<TeacherAssignment>> getTeacherAssignments(
            String classProgramId ,int initialYear , int initialMonthNum , int initialDay
    ){
        return assignmentRepository.getTeacherAssignments(classProgramId,initialYear,initialMonthNum,initialDay);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        accountRepository.clearRepository();
        // After clearing, accountRepository is null, so logOut must not be called once onCleared
        // has run.
        accountRepository=null;
        assignmentRepository.clearRepository();
    }
}
