/*
 * Fetches the student's bill information on demand over the event bus. The matching response,
 * whether success or failure, is republished whole through billInfoLive.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.squareup.otto.Subscribe;

public class BillinfoRepository extends BaseRepository {

    private MutableLiveData<Students.GetStudentBillInfoRespose> billInfoLive;

    public BillinfoRepository(ExpressApplication application) {
        super(application);
        billInfoLive = new MutableLiveData<>();
    }

    /**
     * When the user is not logged in, nothing is posted and billInfoLive keeps its previous value,
     * which is null before any response.
     */
    public void fetchBillingInfo() {
        if(application.getAuth().isLoggedin())
        bus.post(new Students.GetStudentBillInfoRequest(application.getAuth().getAuthToken(),this.toString()));
    }

    public MutableLiveData<Students.GetStudentBillInfoRespose> getBillInfoLive() {
        return billInfoLive;
    }

    @Subscribe
    public void onGettingBillingInfo(Students.GetStudentBillInfoRespose respose){
        if (!respose.objId.equals(this.toString()))
            return;
        // Matching responses are forwarded whether or not they succeeded, so observers must check
        // the response themselves.
        billInfoLive.setValue(respose);
    }
    @Override
    public void clearRepository() {
        unregisterBus();
    }
}
