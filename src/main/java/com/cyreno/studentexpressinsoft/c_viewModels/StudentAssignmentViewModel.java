/*
 * Keeps the user list from a UserRepository and remembers which user the assignment screen has
 * selected. selectedUser lives only in this view model, so it survives configuration changes but
 * is gone once the owner is finished. onCleared lets the repository release its state.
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

public class StudentAssignmentViewModel extends AndroidViewModel {
    private UserRepository userRepository;
    private LiveData<List<UsersTable>> users;
    /**
     * Null until setSelectedUser is called; the class never fills it from the users list.
     */
    private UsersTable selectedUser;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorsLive;


    public StudentAssignmentViewModel(@NonNull Application application) {
        super(application);
        userRepository = new UserRepository((ExpressApplication) application);
        users = userRepository.getUsersLiveData();
        errorsLive = new MutableLiveData<>();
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
