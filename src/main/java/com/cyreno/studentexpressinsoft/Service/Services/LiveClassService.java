/*
 * Holds the application and an ApiInterface built from ApiClient, as the other live services do,
 * but declares no @Subscribe handlers, so it answers no requests.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;

public class LiveClassService extends BaseLiveService {

    private final ExpressApplication application;

    // We create an instance of our api...
    private final ApiInterface apiInterface= ApiClient.getClient().create(ApiInterface.class);



    public LiveClassService(ExpressApplication application) {
        super(application);
        this.application = application;
    }


}
