/*
 * Backs the full assignment list screen. It holds the user chosen in the UI, exposes the user list
 * and assignment errors, and forwards refresh and paging requests to AssignmentRepository.
 * getAssignmentList reads selectedUser at the moment it is called, so setSelectedUser must run
 * first for the list to match the chosen user. Both repositories are cleared when the view model
 * is cleared.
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

import java.util.List;

public class AssignmentListAllViewModel extends AndroidViewModel {

    private AssignmentRepository assignmentRepository;
    private UserRepository userRepository;

    /**
     * Null until setSelectedUser is called; it is passed as is to every assignment query.
     */
    private UsersTable selectedUser;
    private LiveData<List<UsersTable>> userLive;

    private MutableLiveData<Error> errotsLive;

    public AssignmentListAllViewModel(@NonNull Application application) {
        super(application);
        assignmentRepository = new AssignmentRepository((ExpressApplication) application);
        userRepository = new UserRepository((ExpressApplication) application);
        userLive = userRepository.getUsersLiveData();
        errotsLive = assignmentRepository.getErrors();
    }


    /**
     * Each call makes a new repository query for the current selectedUser, so after the user
     * changes the caller has to call this again and observe the new LiveData.
     */
    public LiveData<List<Assignment>> getAssignmentList(){
        return assignmentRepository.getAssignments(selectedUser);
    }


    /**
     * Delegates entirely to the repository; any new data reaches the UI through LiveData the
     * caller is already observing.
     */
    public void manualRefresh() {
        assignmentRepository.manualRefresh();
    }

    public UsersTable getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(UsersTable selectedUser) {
        this.selectedUser = selectedUser;
    }

    public LiveData<List<UsersTable>> getUserLive() {
        return userLive;
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }


    /**
     * Paging request; the extra items come through the repository's LiveData rather than a return
     * value.
     */
    public void requestMoreAssignments() {
        assignmentRepository.requestMoreAssignments();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        assignmentRepository.clearRepository();
        userRepository.clearRepository();
    }
}
