/*
 * Fetches a student's progress and achievement records and reports fetch errors to observers.
 * requestProgress sets up a fresh ActionScheduler that repeats a request of size "30" with 120,000
 * ms. requestMoreProgess posts a single request of size "5" on the bus, gated so only one is
 * outstanding. @Subscribe handlers accept only replies tagged with this instance's toString(). A
 * failed regular fetch posts an Error to errors, while a success posts nothing. clearRepository
 * unregisters from the bus and stops any scheduler.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ProgressAndAchivementDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

import static com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION;

public class ProgressAndAchivementRepository extends BaseRepository {


    private ProgressAndAchivementDao progressAndAchivementDao;
    private MutableLiveData<Error> errors ;
    private Error toSetError;
    private ActionScheduler scheduler;
    /**
     * Cleared when a "more" request is sent and set again by onGettingMoreProgress.
     */
    private boolean validaiteMoreProgressRequest;

    private ExpressApplication application;

    public ProgressAndAchivementRepository(final ExpressApplication application) {
        super(application);
        this.application = application;
        errors = new MutableLiveData<>();
        this.progressAndAchivementDao = ExpressDatabase.getInstance(application).progressAndAchivementDao();
        validaiteMoreProgressRequest=true;
    }



    /**
     * Pauses and drops any earlier scheduler first, so repeated calls leave only one schedule
     * running. The auth token is read now and is carried by the request from then on.
     */
    public void requestProgress(){
        if(scheduler!=null){
            scheduler.onPause();
            scheduler=null;
        }
        scheduler = new ActionScheduler(application);

        scheduler.postEveyMillisecound(new Students.GetStudentProgressAndAchivementRequest(application.getAuth()
                .getAuthToken(),"30",progressAndAchivementDao,toString())
        , 120_000);



    }

    public void requestMoreProgess(){
        if (validaiteMoreProgressRequest){
            bus.post(new Students.GetStudentMoreProgressAndAchivementRequest(application.getAuth().getAuthToken(),"5",progressAndAchivementDao,toString()));
            validaiteMoreProgressRequest=false;
        }
    }
    public LiveData<List<ProgressAndAchivements>> getProgressUniq(String preformanceId) {
        return progressAndAchivementDao.getProgresssLive(preformanceId);
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    @Subscribe
    public void onGettingMoreProgress(Students.GetStudentMoreProgressAndAchivementResponse response){
        if (!response.objId.equals(toString())){
            return;
        }
        // Re-armed by any matching reply, whether it succeeded or failed.
        validaiteMoreProgressRequest=true;
    }
    @Subscribe
    public void onGettingProgress(Students.GetStudentProgressAndAchivementResponse response){
        if (!response.objId.equals(toString())){
            return;
        }
        // A success posts nothing, so observers keep the last Error value until a new failure
        // replaces it.
        if (response.didSuceed()) {
            return;


        }
        Log.e("SchoolProgress ", response.getOperationError());
        toSetError = null;
        toSetError = new Error(ERROR_FETCHING_INFORMATION
                , response.getOperationError());
        errors.setValue(toSetError);
    }

    /**
     * Keyed by the user's getRegno() value; users must be non-null.
     */
    public LiveData<List<ProgressAndAchivements>> getProgress(UsersTable users) {
        return progressAndAchivementDao.getProgressAndAchivement(users.getRegno());
    }

    @Override
    public void clearRepository() {
        // Leaves the bus, then stops the scheduler; the scheduler is null if requestProgress never
        // ran, hence the check.
        unregisterBus();
        if(scheduler!=null){
            scheduler.onPause();
            scheduler=null;
        }

    }
}
