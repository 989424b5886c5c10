/*
 * Backs the exam-routine screen with an ExamRoutineRepository and a UserRepository, both built
 * from the application. Construction requests routines for the user taken from the application's
 * auth, then takes the users LiveData and the routine repository's errors. Terms and routines are
 * looked up on demand by user and term id. The selected user is plain state kept here for the
 * screen.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.ExamRoutineRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class ExamRotineViewModel extends AndroidViewModel {
    private ExamRoutineRepository repository;
    private UserRepository userRepository;
    /**
     * Not LiveData, so nothing is notified when it changes. It is null until setSelectedUser runs,
     * and it survives configuration changes along with the view model.
     */
    private UsersTable selectedUser;
    private LiveData<List<UsersTable>> users;
    private MutableLiveData<Error> errotsLive;
    public ExamRotineViewModel(@NonNull Application application) {
        super(application);
        repository=new ExamRoutineRepository((ExpressApplication) application);
        // getAuth().getUser() is read straight from the application; the cast requires it to be an
        // ExpressApplication.
        repository.requestExamRotutine(((ExpressApplication)application).getAuth().getUser());
        userRepository=new UserRepository((ExpressApplication) application);
        users=userRepository.getUsersLiveData();
        repository.requestExamRotutine(((ExpressApplication)application).getAuth().getUser());
        errotsLive=repository.getErrors();
    }

    /**
     * Each call goes to the repository afresh, pairing the given user with termid; no result is
     * kept in this class.
     */
    public LiveData<List<ExamRoutine>> examRoutine(UsersTable user,String termid){
        return repository.getExamRoutine(user,termid);
    }
    public LiveData<List<ExamTerm>>examterm(UsersTable usersTable){
        return repository.getExamTerm(usersTable);
    }
    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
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

    /**
     * Base cleanup runs first, and then both repositories are cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearRepository();
        userRepository.clearRepository();
    }
}
