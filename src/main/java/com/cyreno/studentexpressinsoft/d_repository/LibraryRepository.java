/*
 * Serves a student's library data. Issued, returned and lost/damaged items come from the DAO as
 * LiveData. Catalog search, catalog detail and deposit/fine summaries arrive as bus responses and
 * are pushed into MutableLiveData. Periodic fetches go through an ActionScheduler that
 * clearActionSedular pauses and replaces before each new set, so requestLibraryItem and
 * requestDepositFines each discard the other's schedule. Catalog-detail and fine failures share
 * errotsLive, while search failures go to searchErrorLive.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Library;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.LibraryItemDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.LibraryDepositFineSummary;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatalogDetail;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatelog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class LibraryRepository extends BaseRepository {
    /**
     * Null until the first clearActionSedular call; every method here that schedules work calls it
     * first.
     */
    private ActionScheduler actionScheduler;
    private LibraryItemDao libraryItemDao;
    private MutableLiveData<List<LibrarySearchCatelog>> searchLibaryLiveItems;
    /**
     * Backing list published by clearSearch; search results from responses are published directly
     * and do not pass through it.
     */
    private List<LibrarySearchCatelog> searchItems;
    private MutableLiveData<List<LibrarySearchCatalogDetail>> searchCatelogDetailLive;
    private MutableLiveData<List<LibraryDepositFineSummary>> depositFileSummaries;

    public LibraryRepository(ExpressApplication application) {
        super(application);
        libraryItemDao = ExpressDatabase.getInstance(application).libraryItemDao();
        searchItems = new ArrayList<>();
        searchLibaryLiveItems = new MutableLiveData<>(searchItems);
        searchCatelogDetailLive = new MutableLiveData<>();

        depositFileSummaries = new MutableLiveData<>();
        errotsLive = new MutableLiveData<>();

        searchErrorLive = new MutableLiveData<>();

    }

    public MutableLiveData<List<LibrarySearchCatelog>> getSearchLibaryLiveItems() {
        return searchLibaryLiveItems;

    }

    /**
     * Items are selected by a status string and the logged-in user's regno, so a non-null user is
     * required; the three getters differ only in status: issued, returned, LOST_DAMAGED.
     */
    public LiveData<List<LibraryItem>> getIssuedLibraryItems() {
        return libraryItemDao.getLibItemItems("issued", application.getAuth().getUser().getRegno());
    }

    public LiveData<List<LibraryItem>> getRetruendLibararyItem() {
        return libraryItemDao.getLibItemItems("returned", application.getAuth().getUser().getRegno());
    }
    public LiveData<List<LibraryItem>> getLostDamagedItems(){
        return libraryItemDao.getLibItemItems("LOST_DAMAGED",application.getAuth().getUser().getRegno());
    }

    /**
     * Clears the list first so observers see an empty result until onSearchResponse publishes the
     * new one.
     */
    public void requestSearch(String serchPaerm) {
        clearSearch();
        bus.post(new Library.SearchLibarayItemRequest(application.getAuth().getAuthToken(), serchPaerm, this.toString()));
    }

    public void requestSearchCatelog(String catelogId) {
        // Resets the scheduler before a one-off detail lookup, pausing and discarding the one that
        // held any earlier item or fine polls.
        clearActionSedular();
        bus.post(new Library.SearchDetailRequest(application.getAuth().getAuthToken(), catelogId, this.toString()));
    }


    /**
     * Swaps in a fresh empty ArrayList rather than only clearing, and publishes it, so
     * searchLibaryLiveItems emits an empty list.
     */
    public void clearSearch() {
        searchItems.clear();
        searchItems = null;
        searchItems = new ArrayList<>();
        searchLibaryLiveItems.setValue((List<LibrarySearchCatelog>) searchItems);
    }

    /**
     * Replaces the scheduler, then polls returned items every 300_000 ms and issued and
     * lost/damaged items every 360_000 ms. Each request carries the DAO, auth token and regno.
     */
    public void requestLibraryItem() {
        clearActionSedular();

        Log.e("LIbrary ", "Requestingsddddd------------------std :" + application.getAuth().getUser().getRegno());
        actionScheduler.postEveyMillisecound(new Library.ReturnedLibaryItemReqest(libraryItemDao, application.getAuth().getAuthToken(), application.getAuth().getUser().getRegno(), this.toString()), 300_000);
        actionScheduler.postEveyMillisecound(new Library.IssuedLibaryItemReqest(libraryItemDao, application.getAuth().getAuthToken(), application.getAuth().getUser().getRegno(), this.toString()), 360_000);
        actionScheduler.postEveyMillisecound(new Library.LostDamagedLibaryItemReqest(libraryItemDao, application.getAuth().getAuthToken(), application.getAuth().getUser().getRegno(), this.toString()), 360_000);
    }


    @Subscribe
    public void ongettingcatelogDetails(Library.SearchDetailResponse response) {
        if (!response.objId.equals(this.toString())) {
            return;
        }

        // On success the details are published before the nullified error; on failure the detail
        // LiveData keeps its last value.
        if (response.didSuceed()) {
            searchCatelogDetailLive.setValue(response.searchCatalogDetails);
            nullifyError(error,  errotsLive);
        } else {
            Log.e("Catelog Detaol", response.getOperationError() + "-----------------------------------");
            error = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
            errotsLive.setValue(error);
        }

    }


    /**
     * Publishes a new Error flagged nullified to error1, so its observers get a non-null value
     * after a success.
     */
    private void nullifyError(Error error, MutableLiveData<Error>error1) {
        error = null;
        error = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        error1.setValue(error);
    }

    /**
     * Pauses the old scheduler, if any, then creates a new one, so only requests posted after this
     * call belong to the live scheduler.
     */
    private void clearActionSedular() {
        if (actionScheduler != null) {
            actionScheduler.onPause();
            actionScheduler = null;
        }

        actionScheduler = new ActionScheduler(application);

    }


    /**
     * For user type student, starts item polling and returns a DAO query of recent issued and
     * returned transactions. For any other user type it returns null, which callers must handle.
     * Each call replaces the scheduler again.
     */
    public LiveData<List<LibraryItem>> getRecentActivityLive() {

        if (application.getAuth().getUserType().equals("student")) {
            requestLibraryItem();
            return libraryItemDao.getRecenttransactionLive(application.getAuth().getUser().getRegno(), "issued", "returned");
        } else {
            return null;
        }
    }

    private Error searchError;

    /**
     * Search replies use their own error slot and LiveData, so a failed search does not overwrite
     * catalog-detail or fine errors.
     */
    @Subscribe
    public void onSearchResponse(Library.SearchLibarayItemResponse response) {
        if (!response.objId.equals(this.toString())) {
            return;
        }
        if (response.didSuceed()) {
            searchLibaryLiveItems.setValue(response.libraryItemList);
            nullifyError(searchError, searchErrorLive);

        } else {
            searchError = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
            searchErrorLive.setValue(searchError);

            Log.e("Serch Response", "" + response.getOperationError());
        }

    }


    /**
     * Only logs the success flag and operation error; no LiveData is updated here.
     */
    @Subscribe
    public void ongettingLostItems(Library.LostDamagedLibaryItemResponse response) {

        Log.e("Damagesddd", response.didSuceed() + "================= " + response.getOperationError());
    }

    public MutableLiveData<List<LibrarySearchCatalogDetail>> getSearchCatelogDetailLive() {
        return searchCatelogDetailLive;
    }

    /**
     * Replaces the scheduler and polls deposit and fine summaries every 180_000 ms (three
     * minutes), dropping any item polls started by requestLibraryItem.
     */
    public void requestDepositFines() {
        clearActionSedular();
        Log.e("DEPOSIT FINE", "Requesting ");
        actionScheduler.postEveyMillisecound(new Library.FineDepositLibaryItemReqest(application.getAuth().getAuthToken(), application.getAuth().getUser().getRegno(), this.toString()), 180_000);
    }

    @Subscribe
    public void ongettingDepositsAndFine(Library.FineDepositLibaryItemResponse response) {
        if (!response.objId.equals(this.toString())) {
            return;
        }
        if (response.didSuceed()) {
            Log.e("DEPOSIT FINE", "Suceess " + response.depositFineSummaries.size());
            // The list is copied before publishing, so the LiveData value is a separate ArrayList
            // from the response's list.
            List<LibraryDepositFineSummary>depositFineSummaries = new ArrayList<>(response.depositFineSummaries);
            Log.e("Deposie fileSummarei","s Setting vlue"+depositFineSummaries.size());
            depositFileSummaries.setValue(depositFineSummaries);
            nullifyError(error, errotsLive);
        } else {
            error = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
            errotsLive.setValue(error);
            Log.e("DEPOSIT FINE", "Error" + response.getOperationError());
        }

    }

    public MutableLiveData<List<LibraryDepositFineSummary>> getDepositFileSummaries() {
        return depositFileSummaries;
    }

    private Error error;
    private MutableLiveData<Error> errotsLive;

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    private MutableLiveData<Error> searchErrorLive;

    public MutableLiveData<Error> getSearchErrorLive() {
        return searchErrorLive;
    }

    /**
     * Unregisters from the bus, then pauses the scheduler; clearActionSedular also leaves a fresh
     * scheduler with nothing posted to it.
     */
    @Override
    public void clearRepository() {
        unregisterBus();
         clearActionSedular();
    }
}
