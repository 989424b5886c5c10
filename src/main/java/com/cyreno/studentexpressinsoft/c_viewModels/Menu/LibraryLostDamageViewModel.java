/*
 * Exposes lost or damaged library items and library errors to a screen. The constructor asks the
 * repository to load library items only when the signed-in user type is exactly "student". For any
 * other type nothing is requested here; the LiveData references are just fetched and returned
 * unchanged by the getters.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Menu;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.LibraryRepository;

import java.util.List;

public class LibraryLostDamageViewModel extends AndroidViewModel {
    private LibraryRepository repository;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData;
    private LiveData<List<LibraryItem>> lostLive;

    public LibraryLostDamageViewModel(@NonNull Application application) {
        super(application);
        repository = new LibraryRepository((ExpressApplication) application);
        // equals is called on the value getUserType returns, so neither getAuth nor getUserType
        // may give null. The match is case-sensitive, so a type of "Student" skips the request.
        if (((ExpressApplication) application).getAuth().getUserType().equals("student")) {
            repository.requestLibraryItem();
        }
        this.errorMutableLiveData=repository.getErrotsLive();
        lostLive = repository.getLostDamagedItems();
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    public LiveData<List<LibraryItem>> getLostLive() {
        return lostLive;
    }
}
