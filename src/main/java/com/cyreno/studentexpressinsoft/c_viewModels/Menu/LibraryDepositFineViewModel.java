/*
 * Supplies a screen with library deposit and fine summaries. The constructor creates a
 * LibraryRepository and starts the request at once, so each new instance issues one request. A
 * screen that rotates keeps the same instance and does not ask again. Results are read through
 * getFineSummaruiesLive and failures through getErrorMutableLiveData.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Menu;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.LibraryRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.LibraryDepositFineSummary;

import java.util.List;

public class LibraryDepositFineViewModel extends AndroidViewModel {
    private LibraryRepository repository;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData;

    public LibraryDepositFineViewModel(@NonNull Application application) {
        super(application);
        repository = new LibraryRepository((ExpressApplication) application);
        repository.requestDepositFines();
        errorMutableLiveData = repository.getErrotsLive();

    }

    /**
     * Asks the repository on every call instead of keeping a field, and returns whatever
     * getDepositFileSummaries yields at that moment.
     */
    public MutableLiveData<List<LibraryDepositFineSummary>> getFineSummaruiesLive() {
        return repository.getDepositFileSummaries();
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    /**
     * Runs once, when the owner is finished for good, and lets the repository release what it
     * holds.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearRepository();
    }
}
