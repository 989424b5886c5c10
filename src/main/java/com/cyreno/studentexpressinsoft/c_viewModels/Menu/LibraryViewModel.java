/*
 * Backs the main library screen: catalog search, issued, returned and recent-activity lists, the
 * user list, and two error streams. The constructor builds a LibraryRepository and a
 * UserRepository and keeps their LiveData; unlike the order and lost-item view models, it requests
 * no library items itself. Search results come on getSearchItems and search failures on
 * getSearchErrors, separate from general errors on getErrorMutableLiveData. onCleared clears only
 * the library repository.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Menu;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.LibraryRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatelog;

import java.util.ArrayList;
import java.util.List;

public class LibraryViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private final LibraryRepository repository;
    private final UserRepository userRepository;
    private final LiveData<List<UsersTable>> users;
    /**
     * Reference fetched once in the constructor, so repeated getSearchItems calls return the same
     * instance.
     */
    private MutableLiveData<List<LibrarySearchCatelog>> searchItems;

    public MutableLiveData<List<LibrarySearchCatelog>> getSearchItems() {
        return searchItems;
    }

    /**
     * Plain list set by the caller through setUsersTables; it starts empty and this class never
     * fills it from the users LiveData.
     */
    private List<UsersTable> usersTables;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> searchErrors;

    public LibraryViewModel(@NonNull Application app) {
        super(app);
        application = (ExpressApplication) app;
        repository = new LibraryRepository(application);
        userRepository = new UserRepository(application);
        users = userRepository.getUsersLiveData();
        usersTables = new ArrayList<>();
        searchItems = repository.getSearchLibaryLiveItems();
        errorMutableLiveData = repository.getErrotsLive();
        // Search failures have their own stream, so they reach observers apart from errors of
        // other library requests.
        searchErrors = repository.getSearchErrorLive();


    }


    /**
     * Only delegates; what the search LiveData holds afterwards is decided by the repository.
     */
    public void clearSearch() {
        repository.clearSearch();
    }

    /**
     * Returns nothing; results are read from getSearchItems and failures from getSearchErrors.
     */
    public void requestSearch(String seacrhParam) {
        repository.requestSearch(seacrhParam);
    }

    public List<UsersTable> getUsersTables() {
        return usersTables;
    }

    public void setUsersTables(List<UsersTable> usersTables) {
        this.usersTables = usersTables;
    }

    public LiveData<List<UsersTable>> getUsers() {
        return users;
    }

    /**
     * This getter and the two below ask the repository on every call instead of caching a field.
     */
    public LiveData<List<LibraryItem>> getIssued() {
        return repository.getIssuedLibraryItems();
    }

    public LiveData<List<LibraryItem>> getReturned() {
        return repository.getRetruendLibararyItem();
    }

    public LiveData<List<LibraryItem>> getRecentActivity() {
        return repository.getRecentActivityLive();
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getSearchErrors() {
        return searchErrors;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearRepository();
    }
}
