/*
 * Holds the account and school repositories for the main screen: it starts auto-login on request,
 * forwards a school id to the school repository, and exposes the account repository's error
 * LiveData. Creating it also starts an asynchronous Firebase instance-token fetch whose result is
 * stored in the token field. Bus registration and unregistration apply to the account repository
 * only.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.d_repository.SchoolRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

public class MainViewModel extends AndroidViewModel {

    private AccountRepository accountRepository;
    private SchoolRepository schoolRepository;

    private MutableLiveData<Error> accountErrors;
    private String token;

    public MainViewModel(Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        schoolRepository = new SchoolRepository(expressApplication);
        accountRepository = new AccountRepository(expressApplication);
        // The fetch completes later. On success the token is stored in the field and logged; on
        // failure only a log line is written, and nothing is posted to accountErrors.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (task.isSuccessful()) {
                    token = task.getResult().getToken();
                    Log.e("token", "Got the token");
                } else {
                    Log.e("token", "Cannot get the token");
                }

            }
        });
        accountErrors = accountRepository.getErrors();
    }

    public MutableLiveData<Error> getAccountErrors() {
        return accountErrors;
    }

    /**
     * The call returns nothing; getAccountErrors exposes the same error LiveData that the account
     * repository returned from getErrors.
     */
    public void doAutoLogin() {
        accountRepository.AutoLogin();
    }

    public void addSchoolToInfrastusture(String school_id) {
        schoolRepository.addSchoolToInsfrasture(school_id);
    }

    /**
     * Clears both repositories but does not unregister the account repository from the bus, so
     * callers pair registerBus with unregisterbus themselves.
     */
    @Override
    protected void onCleared() {
        accountRepository.clearRepository();
        schoolRepository.clearRepository();
        accountRepository.clearRepository();
        super.onCleared();
    }

    public void registerBus() {
        accountRepository.registerBus();
    }

    public void unregisterbus() {
        accountRepository.unregisterBus();
    }

}
