/*
 * Gives the student-details screen the user list from a UserRepository and a slot for the selected
 * user. The LiveData reference is fetched once in the constructor, so every getUsers call returns
 * the same instance. onCleared lets the repository release its state when the view model ends.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;

import java.util.List;

public class StudentDetailsViewModel extends AndroidViewModel {
    /**
     * Null until setSelectedUser runs; kept here so it outlives configuration changes of the
     * screen.
     */
    private UsersTable selectedUser;
    private UserRepository userRepository;
    private LiveData<List<UsersTable>> users;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errotsLive;


    public StudentDetailsViewModel(@NonNull Application application) {
        super(application);
       userRepository=new UserRepository((ExpressApplication) application);
        users=userRepository.getUsersLiveData();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        userRepository.clearRepository();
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

}
