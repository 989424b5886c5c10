/*
 * Holds the bus map screen's state across configuration changes. On construction it builds a
 * BusRepository from the application and asks it to load routes, the current location and all bus
 * points. It then exposes the repository's LiveData for location, routes and errors.
 * Follow/release map mode is the only state created here rather than taken from the repository.
 * Route points are fetched per route id on demand, and onCleared winds the repository down when
 * the owning screen finishes for good.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BusRepository;
import com.cyreno.studentexpressinsoft.models.BusLocation;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class BusViewModel extends AndroidViewModel {
    private BusRepository busRepository;
    /**
     * Two map modes the UI switches between; the view model only stores the chosen value and does
     * nothing else with it.
     */
    public enum MapState{
        FOLLOW,REALEASE
    }

    private MutableLiveData<BusLocation> busLocationLive;
    private MutableLiveData<MapState> mapStateLive;
    private MutableLiveData<Error>errorLive;

    private LiveData<List<BusRoutesTable>> busRoutesLive;
    public BusViewModel(@NonNull Application application) {
        super(application);
        // The cast requires the Application to be an ExpressApplication; any other Application
        // type throws ClassCastException here.
        busRepository=new BusRepository((ExpressApplication) application);
        // These requests run once per view model instance, not again when the screen is recreated
        // on rotation.
        busRepository.getRoutes();
        busRepository.getLocation();
        busRepository.addAllBusPoints();

        busLocationLive=busRepository.getBusLocationLive();
        busRoutesLive=busRepository.getBusRoutesLive();
        // Created with no value, so getValue() returns null and observers get no callback until
        // setMapStateLive runs.
        mapStateLive=new MutableLiveData<>();
        errorLive=busRepository.getErrorLive();



    }

    /**
     * Uses setValue, which LiveData only allows on the main thread; calling this from a background
     * thread throws.
     */
    public void setMapStateLive(MapState mapState){
        mapStateLive.setValue(mapState);
    }

    public MutableLiveData<MapState> getMapStateLive() {
        return mapStateLive;
    }

    /**
     * Pauses, then unregisters, then clears the repository, and only after that runs the base
     * cleanup.
     */
    @Override
    protected void onCleared() {
        busRepository.pauseScheduler();
        busRepository.unregisterBus();
        busRepository.clearRepository();
        super.onCleared();
    }

    /**
     * Not cached here: each call goes straight to the repository with the given route id.
     */
    public LiveData<List<BusPointsTable>> getBusPointsLive(String routeid){
        return busRepository.getBusPointsLive(routeid);
    }



    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorLive() {
        return errorLive;
    }

    public LiveData<List<BusRoutesTable>> getBusRoutesLive() {
        return busRoutesLive;
    }


    public MutableLiveData<BusLocation> getBusLocationLive() {
        return busLocationLive;
    }



}
