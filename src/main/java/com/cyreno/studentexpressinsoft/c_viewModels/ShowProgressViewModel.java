/*
 * Gives a progress detail screen the progress LiveData for one id, the users list, and the
 * progress repository's error holder. The constructor builds both repositories but issues no
 * fetch. getProgressLive returns the repository's query for the given id.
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

public class ShowProgressViewModel extends AndroidViewModel {

    private ProgressAndAchivementRepository repository;
    private MutableLiveData<Error> errors;
    private LiveData<List<UsersTable>> users;
    private UserRepository userRepository;

    public ShowProgressViewModel(Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        repository=new ProgressAndAchivementRepository(expressApplication);
        errors=repository.getErrors();
        userRepository=new UserRepository(expressApplication);
        users=userRepository.getUsersLiveData();
    }

    public LiveData<List<UsersTable>> getUsers() {
        return users;
    }

    /**
     * Nothing is cached: each call returns the repository's query for this id.
     */
    public LiveData<List<ProgressAndAchivements>> getProgressLive(String id){
        return repository.getProgressUniq(id);
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }
}
