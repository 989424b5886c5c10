/*
 * Manages the list of schools in the auth database and applies a chosen school to the
 * application's Auth. allSchools and getSchool are DAO LiveData queries. requestSchool and
 * requestSchoollist hand detail or list requests to one shared scheduler, while refreshShooolList
 * posts a single list request directly on the bus. Failed detail or list responses become Error
 * values on the errors LiveData. updateAuthSchool looks up a school by code on a background thread
 * and, when one is found, copies its fields into Auth.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.Auth;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SchoolRepository extends BaseRepository{
    public static final String NO_CONNECTION_ERROR = "no connection";
    private SchoolDao schoolDao;
    private LiveData<List<School>> allSchools;
    private ActionScheduler scheduler;
    private MutableLiveData<Error> errors;
    private Error toSetError;
    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor, so the
     * repository must be built on a thread that has one.
     */
    private Handler handler;

    public SchoolRepository(ExpressApplication application) {
        super(application);
        schoolDao = ExpressAuthDatabase.getInstance(application).schoolDao();
        allSchools = schoolDao.getAllSchoool();
        errors = new MutableLiveData<>();
        handler=new Handler();
        // The scheduler starts with no request and only gets one from requestSchool or
        // requestSchoollist.
        scheduler=new ActionScheduler(application);
    }

    @Override
    public void clearRepository() {
        scheduler.onPause();
        // After this the scheduler is null, so a later clear or request call throws
        // NullPointerException.
        scheduler=null;

    }

    public void requestSchool(String schoolCode){

        // Uses an interval of 600000 ms, which is ten minutes.
        scheduler.postEveyMillisecound(new Schools.SchoolDetailRequest(schoolDao,schoolCode,toString()),600000);

    }

    public void requestSchoollist(){
        // Uses an interval of 20000 ms.
        scheduler.postEveyMillisecound(new Schools.GetSchoolListRequest(schoolDao,toString()),20000);

    }

    public void refreshShooolList(){
        // A one-off request goes straight onto the bus, without the scheduler, for an immediate
        // refresh.
        bus.post(new Schools.GetSchoolListRequest(schoolDao,toString()));
    }


    public LiveData<List<School>> getSchool(String schoolcode){
        // Each call returns a new LiveData for the given code rather than a stored one.
        return schoolDao.getSchoolLive(schoolcode);
    }
    public void addSchoolToInsfrasture(String school_id){

    }

    @Subscribe
    public void onGettingSchool(com.cyreno.studentexpressinsoft.Service.Schools.SchoolDetailResponse schoolDetailResponse) {
        // Neither school subscriber checks the objId, so failures from any sender reach this error
        // LiveData.
        if (schoolDetailResponse.didSuceed()) {

        }else {
            Log.e("SchoolDetail", schoolDetailResponse.getOperationError());
            toSetError = null;
            toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, schoolDetailResponse.getOperationError());
            errors.setValue(toSetError);

        }
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    @Subscribe
    public void onGettingSchool(com.cyreno.studentexpressinsoft.Service.Schools.GetSchoolListResponse fetcingResult) {
            if (fetcingResult.didSuceed()) {
            }else {
                toSetError = null;
                toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, fetcingResult.getOperationError());
                errors.setValue(toSetError);
            }
    }

    public void updateAuthSchool(String schoolcode) {
        new UpdateAuthSchooolAsynkTask(schoolcode).execute();
    }

    /**
     * Runs the DAO lookup in doInBackground, off the main thread, then applies the result in
     * onPostExecute.
     */
    private class UpdateAuthSchooolAsynkTask extends AsyncTask<Void,Void,Void>{
        private School school;
        private String schoolcode;

        public UpdateAuthSchooolAsynkTask(String schoolcode) {
            this.schoolcode = schoolcode;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<School> schoolList=schoolDao.getSchool(schoolcode);
            // The first matching row is used; a null or empty list leaves school null, so Auth is
            // not touched.
            if(schoolList!=null&&!schoolList.isEmpty())school=schoolList.get(0);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if(school!=null){
                // The Auth update is posted through the handler, so it runs on the handler's
                // thread after onPostExecute returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Auth auth=application.getAuth();
                        // The id stored in Auth is the code passed in, not a value read from the
                        // row.
                        auth.setSchool_id(schoolcode);
                        auth.setSchoolBanner(school.getSchoolmotto());
                        auth.setSchoolAdress(school.getAddress());
                        auth.setSchoolName(school.getName());
                        auth.setSchoolLogo(school.getLogoUrl());
                    }
                });
            }

            super.onPostExecute(aVoid);
        }
    }

    public LiveData<List<School>> getAllSchools() {
        return allSchools;
    }
}
