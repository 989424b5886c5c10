/*
 * Drives the school-selection flow with three repositories built from the same application:
 * topics, schools and account. Construction reads the topics LiveData, requests the school list,
 * and exposes the school LiveData and the school repository's errors. Choosing a school logs the
 * account out and then resubscribes topics for the new school. Event-bus registration of all three
 * repositories is switched on from outside through registerBus. clearRepository undoes that
 * registration and clears all three, and onCleared runs it too.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.d_repository.SchoolRepository;
import com.cyreno.studentexpressinsoft.d_repository.TopicsRpository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolViewModel extends AndroidViewModel {

    private TopicsRpository topicsRpository;
    private SchoolRepository schoolRepository;
    private AccountRepository accountRepository;
    private LiveData<List<Topics>> topicsLiveData;
    private LiveData<List<School>> schoolLive;
    private MutableLiveData<Error> errors;
    /**
     * A plain list for the screen that starts empty; setTopics replaces the reference and does not
     * copy items into it.
     */
    private List<Topics>topics;

    public ChooseSchoolViewModel(@NonNull Application application) {
        super(application);
        topicsRpository=new TopicsRpository((ExpressApplication) application);
        schoolRepository=new SchoolRepository((ExpressApplication) application);
        accountRepository=new AccountRepository((ExpressApplication) application);
        topicsLiveData =topicsRpository.getTopics();

        schoolRepository.requestSchoollist();
        schoolLive=schoolRepository.getAllSchools();
        // Only the school repository's errors are exposed; the topics and account repositories
        // feed nothing into this field.
        errors =schoolRepository.getErrors();
        topics=new ArrayList<>();

    }

    public List<Topics> getTopics() {
        return topics;
    }

    public void setTopics(List<Topics> topics) {
        this.topics = topics;
    }

    public MutableLiveData<Error> getError() {
        return errors;
    }

    /**
     * Logout is called first, then invaidateTokenAndSuscribe receives school_id together with a
     * fixed second string.
     */
    public void suscribeSchool(String school_id) {
        accountRepository.logout();
        topicsRpository.invaidateTokenAndSuscribe(school_id, "universal_academy");
    }

    public LiveData<List<Topics>> getTopicsLiveData() {
        return topicsLiveData;
    }

    public LiveData<List<School>> getSchoolLive() {
        return schoolLive;
    }

    /**
     * Unregisters all three repositories from the bus before clearing any of them. Because it is
     * public and onCleared also calls it, it can run twice on one instance.
     */
    public void clearRepository() {
        topicsRpository.unregisterBus();
        accountRepository.unregisterBus();
        schoolRepository.unregisterBus();
        schoolRepository.clearRepository();
        accountRepository.clearRepository();
        topicsRpository.clearRepository();
    }

    /**
     * Registers all three repositories in turn; clearRepository is the counterpart that
     * unregisters them.
     */
    public void registerBus() {
        topicsRpository.registerBus();
        accountRepository.registerBus();
        schoolRepository.registerBus();

    }

    @Override
    protected void onCleared() {
        clearRepository();
        super.onCleared();
    }

    public void refreshSchoolList(){
        schoolRepository.refreshShooolList();
    }
}
