/*
 * Drives new-user sign-up in two steps through the account repository. registerNumberRequestFotOTP
 * records the phone number and school number and asks for an OTP; confirmOtp then sends the code
 * and the new password together with those stored values. Both calls must go to the same instance,
 * in that order. The success, OTP and error LiveData all come from the repository, and this class
 * exposes them unchanged.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

public class NewUserViewModel extends AndroidViewModel {

    private MutableLiveData<Error> errors;
    private String userSchoolNum;

    private AccountRepository accountRepository;
    private MutableLiveData<Boolean> createdNewUserSucessfully;
    private String userPhoneNo, requestingOTP;

    /**
     * The constructor replaces this initial object with the repository's LiveData.
     */
    private MutableLiveData<String> onGettingOtp = new MutableLiveData<>();

    public NewUserViewModel(@NonNull Application application) {
        super(application);
        accountRepository = new AccountRepository((ExpressApplication) application);
        createdNewUserSucessfully = accountRepository.getCreatedNewUserSucessfully();
        onGettingOtp = accountRepository.getoTPNewuserServer();
        errors = accountRepository.getErrors();
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public void setUserSchoolNum(String userSchoolNum) {
        this.userSchoolNum = userSchoolNum;
    }

    public String getUserSchoolNum() {
        return userSchoolNum;
    }

    public String getRequestingOTP() {
        return requestingOTP;
    }

    public void registerNumberRequestFotOTP(String phoneNo, String userSchoolNum) {
        this.userPhoneNo = phoneNo;
        this.userSchoolNum = userSchoolNum;
        //request For OTP Code
        accountRepository.registerNumberRequestFotOTP(phoneNo, userSchoolNum);
    }

    public String getUserPhoneNo() {
        return userPhoneNo;
    }

    public void confirmOtp(String otpcode, String newPassword) {
        // Keeps the last code submitted so getRequestingOTP can return it.
        this.requestingOTP = otpcode;
        // If registerNumberRequestFotOTP was not called first, userPhoneNo is null and
        // userSchoolNum holds only what setUserSchoolNum set, and the repository receives those
        // values.
        accountRepository.confirmNewUserOtp(otpcode, newPassword, userPhoneNo, userSchoolNum);
    }

    public MutableLiveData<Boolean> getCreatedNewUserSucessfully() {
        return createdNewUserSucessfully;
    }

    public MutableLiveData<String> getOnGettingOtp() {
        return onGettingOtp;
    }

}
