/*
 * Backs the calendar view of assignments. Like the full list, it keeps the user chosen in the UI
 * and exposes the user list and assignment errors. It can query either one day's assignments or
 * all assignments for that user. Each query reads selectedUser when it is called, so
 * setSelectedUser must run first. Both repositories are cleared in onCleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AssignmentRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class AssignmentListCalendarViewModel extends AndroidViewModel {

    private AssignmentRepository assignmentRepository;
    private UserRepository userRepository;
    private MutableLiveData<Error> errotsLive;
    private LiveData<List<UsersTable>> userLive;
    private List<Assignment> assignments;

    public AssignmentListCalendarViewModel(@NonNull Application application) {
        super(application);
        assignmentRepository = new AssignmentRepository((ExpressApplication) application);
        userRepository = new UserRepository((ExpressApplication) application);
        errotsLive = assignmentRepository.getErrors();
        userLive = userRepository.getUsersLiveData();
        assignments = new ArrayList<>();
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    private int month;
    private int year;
    /**
     * Saves year and month in fields, then queries by selected user and the full date; day is only
     * passed to the repository.
     */
    public LiveData<List<Assignment>> getAssignmentList(int year,int month,int day){
        this.year = year;
        this.month = month;

        return assignmentRepository.getAssignments(selectedUser,year,month,day);
    }

    /**
     * Unfiltered query for the selected user; a new LiveData comes back on every call.
     */
    public LiveData<List<Assignment>> getAllAssignmentList(){

        return assignmentRepository.getAssignments(selectedUser);
    }

    /**
     * Null until the UI calls setSelectedUser; it is passed as is to both queries.
     */
    private UsersTable selectedUser;

    public UsersTable getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(UsersTable selectedUser) {
        this.selectedUser = selectedUser;
    }

    public LiveData<List<UsersTable>> getUserLive() {
        return userLive;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        assignmentRepository.clearRepository();
        userRepository.clearRepository();
    }
}
