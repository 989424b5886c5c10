/*
 * Gives a screen two lists of library items, issued and returned, plus library errors, all taken
 * from one LibraryRepository built in the constructor. Library items are requested only when the
 * user type equals "student". The LiveData references are fetched once after that and returned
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

public class LibraryOrderViewModel extends AndroidViewModel {

    private LibraryRepository repository;
    /**
     * Both lists are held from construction, so every getter call returns the same instance and
     * observers re-attached after a rotation stay on it.
     */
    private LiveData<List<LibraryItem>> issuedLive;
    private LiveData<List<LibraryItem>> returendLive;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData;

    public LibraryOrderViewModel(@NonNull Application application) {
        super(application);
        repository = new LibraryRepository((ExpressApplication) application);
        // The case-sensitive "student" check calls equals on getUserType's result, which therefore
        // must not be null.
        if (((ExpressApplication) application).getAuth().getUserType().equals("student")) {
            repository.requestLibraryItem();
        }

        issuedLive = repository.getIssuedLibraryItems();
        returendLive = repository.getRetruendLibararyItem();
        errorMutableLiveData = repository.getErrotsLive();
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    public LiveData<List<LibraryItem>> getIssuedLive() {
        return issuedLive;
    }

    public LiveData<List<LibraryItem>> getReturendLive() {
        return returendLive;
    }
}
