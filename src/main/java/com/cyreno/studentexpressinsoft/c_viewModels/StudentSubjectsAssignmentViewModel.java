/*
 * Fetches the assignments of one subject for the signed-in user and exposes assignment errors. The
 * constructor keeps the application cast to ExpressApplication, so each getAssignmentList call
 * reads the current user from getAuth when it runs, not at construction. onCleared lets the
 * repository release its state.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AssignmentRepository;

import java.util.List;

public class StudentSubjectsAssignmentViewModel extends AndroidViewModel {
    private final ExpressApplication expressappication;
    private AssignmentRepository assignmentRepository;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errotsLive;


    public StudentSubjectsAssignmentViewModel(@NonNull Application application) {
        super(application);
        this.expressappication = (ExpressApplication) application;
        assignmentRepository = new AssignmentRepository(expressappication);
        errotsLive = assignmentRepository.getErrors();

    }


    /**
     * Each call invokes assignmentRepository.getAssignments again and returns what it gives,
     * without reusing an earlier result. Observers should keep the returned LiveData rather than
     * calling this on every refresh.
     */
    public LiveData<List<Assignment>> getAssignmentList(String subjectcode) {
        return assignmentRepository.getAssignments(expressappication.getAuth().getUser(),subjectcode);
    }


    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrotsLive() {
        return errotsLive;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        assignmentRepository.clearRepository();
    }
}
