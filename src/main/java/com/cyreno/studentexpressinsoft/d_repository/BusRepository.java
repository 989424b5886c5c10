/*
 * Polls for school bus routes, stop points and vehicle location by handing bus requests to one
 * ActionScheduler, and exposes the results as LiveData. Routes and points are read back from the
 * DAOs that were passed with each request. The location comes in the response itself and is pushed
 * into busLocationLive. Every success publishes a nullified Error and every failure a tagged Error
 * on errorLive, so one observer can both show and clear errors.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.BuS;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusPointsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusRoutesDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.BusLocation;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class BusRepository extends BaseRepository {

    private final String TAG = "Bus Repository";
    /**
     * These tags are set on each failure Error so an errorLive observer can tell which fetch
     * failed.
     */
    public static final String ERROR_TAG_BUS_ROUTE = "bus route";
    public static final String ERROR_TAG_BUS_LOCATION = "bus location";
    public static final String ERROR_TAG_BUS_POINTS = "bus points";

    private BusPointsDao busPointsDao;
    private BusRoutesDao busRoutesDao;
    private LiveData<List<BusRoutesTable>> busRoutesLive;
    private ActionScheduler actionScheduler;
    private MutableLiveData<BusLocation> busLocationLive;
    private MutableLiveData<Error> errorLive;
    private Error error;

    public BusRepository(ExpressApplication application) {
        super(application);
        actionScheduler = new ActionScheduler(application);
        busLocationLive = new MutableLiveData<>();
        ExpressDatabase database = ExpressDatabase.getInstance(application);
        busPointsDao = database.busPointsDao();
        busRoutesDao = database.busRoutesDao();
        // Taken once here, so getBusRoutesLive always returns this same LiveData instance.
        busRoutesLive = busRoutesDao.getAllRoute();
        errorLive = new MutableLiveData<>();
    }

    /**
     * Pauses and drops the scheduler but stays registered on the bus. The polling and pause
     * methods need the scheduler, so none of them may be called afterwards.
     */
    @Override
    public void clearRepository() {
        actionScheduler.onPause();
        actionScheduler = null;
    }

    /**
     * Each polling method hands its request to the shared scheduler. Location and routes use an
     * interval of 5 * 60 * 1000 = 300 000 ms, and points use 6 * 60 * 1000 = 360 000 ms.
     */
    public void getLocation(){
        actionScheduler.postEveyMillisecound(new BuS.GetBusLocationRequest("DEVICE_IMEI_PLACEHOLDER",this.toString()),5*60*1000);
    }

    public void getRoutes(){
        actionScheduler.postEveyMillisecound(new BuS.GetBusRouteListReqeuest(busRoutesDao,this.toString()),5*60*1000);
    }

    public void addAllBusPoints(){
        actionScheduler.postEveyMillisecound(new BuS.GetBusPointsRequest(busPointsDao,this.toString()),6*60*1000);
    }

    public MutableLiveData<Error> getErrorLive() {
        return errorLive;
    }

    /**
     * The route id is taken as a string, the form the DAO query expects.
     */
    public LiveData<List<BusPointsTable>> getBusPointsLive(String routeidInString) {
        return busPointsDao.getAllBusPoints(routeidInString);
    }

    public LiveData<List<BusRoutesTable>> getBusRoutesLive(){
        return busRoutesLive;
    }


    @Subscribe
    public void onGetingBusRoutes(BuS.GetBusRouteListResponse response){
        // Route and point responses are acted on only when their objId matches this instance.
        if (!response.objId.equals(this.toString()))
            return;

        if(response.didSuceed()){

            nullifyError();
            Log.e(TAG,"Succeed");

        }else{
            Log.e(TAG,"failed "+response.getOperationError());
            error = null;
            error = new Error(Error.ERROR_FETCHING_INFORMATION,response.operationError);
            error.setErrorTag(ERROR_TAG_BUS_ROUTE);
            errorLive.setValue(error);
        }
    }

    @Subscribe
    public void onOnFetchingBusPoints(BuS.GetBusPointsResponse response){
        if (!response.objId.equals(this.toString()))
            return;

        if(response.didSuceed()){

            nullifyError();
            Log.e(TAG,"bus Points Succeed");

        }else{
            Log.e(TAG,"bus Points failed "+response.getOperationError());
            error = null;
            error = new Error(Error.ERROR_FETCHING_INFORMATION,response.operationError);
            error.setErrorTag(ERROR_TAG_BUS_POINTS);
            errorLive.setValue(error);
        }
    }

    @Subscribe
    public void ongtinResponse(BuS.GetBusLocationtResponse response){
       // There is no objId check, so location responses from any sender update this repository. On
       // success, busLocationLive takes the response's busLocation.
       if(response.didSuceed()){
           nullifyError();
           busLocationLive.setValue(response.busLocation);
       }else{
           error = null;
           error = new Error(Error.ERROR_FETCHING_INFORMATION,response.operationError);
           error.setErrorTag(ERROR_TAG_BUS_POINTS);
           errorLive.setValue(error);
       }
    }

    // publishes a placeholder error flagged as nullified so observers clear any shown error
    private void nullifyError(){
        error = null;
        error = new Error(Error.ERROR_FETCHING_INFORMATION,"nullied");
        error.setNullified(true);
        errorLive.setValue(error);
    }

    public MutableLiveData<BusLocation> getBusLocationLive() {
        return busLocationLive;
    }

    /**
     * Only pauses the schedule. Unlike clearRepository, this keeps the scheduler object.
     */
    public void pauseScheduler(){
        actionScheduler.onPause();
    }
}
