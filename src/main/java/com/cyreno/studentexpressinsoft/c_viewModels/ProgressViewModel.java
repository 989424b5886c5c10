/*
 * Supplies progress and achievement entries to a progress list screen. The constructor starts a
 * progress request and then takes the users LiveData, the progress LiveData for the user held in
 * the application's auth object, and the repository's error holder. requestMoreViewModel asks the
 * repository for the next batch, and onCleared releases both repositories. selectedUser is a plain
 * field that the screen sets and reads.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.ProgressAndAchivementRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class ProgressViewModel extends AndroidViewModel {
    private ProgressAndAchivementRepository repository;
    private UserRepository userRepository;

    private LiveData<List<UsersTable>> users;
    private UsersTable selectedUser;

    private LiveData<List<ProgressAndAchivements>> progressLiveData;
    private MutableLiveData<Error> errotsLive;

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    public LiveData<List<ProgressAndAchivements>> getProgressLiveData() {
        return progressLiveData;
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



    public ProgressViewModel(Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        repository = new ProgressAndAchivementRepository(expressApplication);
        // The request is issued before any observer exists, so its results can only be seen
        // through the LiveData fetched below.
        repository.requestProgress();
        userRepository=new UserRepository(expressApplication);
        users=userRepository.getUsersLiveData();
        // The user is read from getAuth() once, at construction, so this LiveData stays tied to
        // that user for the life of the view model.
        progressLiveData=repository.getProgress(expressApplication.getAuth().getUser());
        errotsLive=repository.getErrors();
    }

    public void requestMoreViewModel(){
        repository.requestMoreProgess();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearRepository();
        userRepository.clearRepository();
    }
}
