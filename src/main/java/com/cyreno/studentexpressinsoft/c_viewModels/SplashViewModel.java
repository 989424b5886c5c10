/*
 * Lets the splash screen start an automatic login through AccountRepository. doAutoLogin only
 * forwards the call, so its outcome comes from the repository, and the repository is cleared when
 * the view model is cleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;

public class SplashViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private AccountRepository accountRepository;

    public SplashViewModel(Application application) {
        super(application);
        this.application=(ExpressApplication)application;
        accountRepository=new AccountRepository(this.application);
    }

    @Override
    protected void onCleared() {
        accountRepository.clearRepository();
        super.onCleared();
    }

    public void doAutoLogin(){
        accountRepository.AutoLogin();
    }
}
