/*
 * Backs the profile screen. The constructor casts the application to ExpressApplication, builds
 * account, user and topic repositories, and caches the LiveData and MutableLiveData objects those
 * repositories hand out, so the screen observes the repositories' own holders. Password changes
 * and logout are forwarded to the repositories, and their results come back through the cached
 * changedPassword, changepasswordErrors and loggOutCompleted objects. The current user and the
 * topic list are plain fields that the screen sets and reads back. When the view model is cleared,
 * posting is paused and the account and user repositories are released.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.d_repository.TopicsRpository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel extends AndroidViewModel {
    private ExpressApplication expressApplication;
    /**
     * Holds whatever the screen last passed to setCurrentUserTable, and is null until then.
     */
    private UsersTable CurrentUserTbale;

    /**
     * Starts as an empty list, so getTopics returns a non-null list until setTopics replaces it.
     */
    private List<Topics> topics;

    private AccountRepository accountRepository;
    private UserRepository userRepository;
    private TopicsRpository topicsRpository;

    private LiveData<List<UsersTable>> users;
    private LiveData<List<Topics>> topicsLiveData;

    /*for change password*/
    private MutableLiveData<Boolean> changedPassword;
    private MutableLiveData<Error> changepasswordErrors;
    private MutableLiveData<Error> errors;

    private MutableLiveData<Boolean> loggOutCompleted;

    public ProfileViewModel(Application application) {
        super(application);
        // The cast requires the app's Application subclass to be ExpressApplication; any other
        // class throws ClassCastException here.
        expressApplication = (ExpressApplication) application;
        accountRepository=new AccountRepository(expressApplication);
        userRepository=new UserRepository(expressApplication);
        users=userRepository.getUsersLiveData();

        topicsRpository=new TopicsRpository(expressApplication);
        topicsLiveData=topicsRpository.getTopics();
        topics=new ArrayList<>();

        // These are the repository's own holders, not new ones, so a result the repository posts
        // after requestChangePassword reaches whoever observes getChangedPassword or
        // getChangepasswordErrors.
        changedPassword = accountRepository.getChangedPassword();
        changepasswordErrors = accountRepository.getChangepasswordErrors();
        errors=userRepository.getErrors();

        loggOutCompleted=accountRepository.getLoggOutCompleted();
    }

    public MutableLiveData<Boolean> getLoggOutCompleted() {
        return loggOutCompleted;
    }

    public void requestChangePassword(String oldPssword,String newPassword){accountRepository.changePassword(oldPssword,newPassword);}

    //Chnage password
    public MutableLiveData<Boolean> getChangedPassword() {
        return changedPassword;
    }

    public void setChangedPassword(MutableLiveData<Boolean> changedPassword) {
        this.changedPassword = changedPassword;
    }

    public MutableLiveData<Error> getChangepasswordErrors() {
        return changepasswordErrors;
    }

    public void setChangepasswordErrors(MutableLiveData<Error> changepasswordErrors) {
        this.changepasswordErrors = changepasswordErrors;
    }

    public UsersTable getCurrentUserTable() {
        return CurrentUserTbale;
    }

    public void setCurrentUserTable(UsersTable currentUserTable) {
        CurrentUserTbale = currentUserTable;
    }

    public List<Topics> getTopics() {
        return topics;
    }

    public void setTopics(List<Topics> topics) {
        this.topics = topics;
    }

    public LiveData<List<UsersTable>> getUsersLive() {
        return users;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public void loggout() {
        accountRepository.logout();
        // The school id is read from the application's auth object right after the account logout
        // call is issued, so it is taken from whatever state that call leaves behind.
        topicsRpository.invaidateTokenAndSuscribe(expressApplication.getAuth().getSchool_id());
    }

    @Override
    protected void onCleared() {
        Log.e("profileViewmodel<","cleared");
        // Posting is paused and bus registrations are dropped before the repositories are cleared,
        // and all of this runs before super.onCleared while both repositories are still
        // referenced.
        userRepository.pausePosting();
        accountRepository.unregisterBus();
        userRepository.unregisterBus();
        userRepository.clearRepository();
        accountRepository.clearRepository();
        super.onCleared();
    }

    public LiveData<List<Topics>> getTopicsLiveData() {
        return topicsLiveData;
    }
}
