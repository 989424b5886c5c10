/*
 * Gives the billing screen the student's bill information. The constructor takes the result
 * LiveData from the repository once. getBillInfo starts a fetch whose response reaches observers
 * through that same LiveData. The repository is cleared when the view model is cleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BillinfoRepository;

public class BillInfoViewModel extends AndroidViewModel {

    private BillinfoRepository repository;
    private MutableLiveData<Students.GetStudentBillInfoRespose> billInfoLive;

    public BillInfoViewModel(@NonNull Application application) {
        super(application);

        repository = new BillinfoRepository((ExpressApplication) application);
        // Taken once, so observers attached before any fetch still receive every later result.
        billInfoLive = repository.getBillInfoLive();
    }

    /**
     * Returns nothing and only starts the fetch; the response arrives through billInfoLive.
     */
    public void getBillInfo(){
        repository.fetchBillingInfo();
    }

    public MutableLiveData<Students.GetStudentBillInfoRespose> getBillInfoLive() {
        return billInfoLive;
    }

    @Override
    protected void onCleared() {
        repository.clearRepository();
        super.onCleared();
    }


}
