/*
 * Lets a screen ask for the detail entries of one library catalog item and watch the answer. The
 * constructor builds a LibraryRepository and keeps the detail-list and error LiveData it returns.
 * getCatelogDetail records the chosen catalog and sends its id to the repository. Observers of
 * getSearchCatelogDetailLive and getErrorMutableLiveData see what comes back.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Menu;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.LibraryRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatalogDetail;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatelog;

import java.util.List;

public class LibraryCatelogDetailViewModel extends AndroidViewModel {

    /**
     * Last catalog passed to setCatelog or getCatelogDetail; null until one of them runs.
     */
    public LibrarySearchCatelog catelog;
    public LibraryRepository libraryRepository;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData;
    private MutableLiveData<List<LibrarySearchCatalogDetail>> searchCatelogDetailLive;

    public LibraryCatelogDetailViewModel(@NonNull Application application) {
        super(application);
        this.libraryRepository = new LibraryRepository((ExpressApplication) application);
        searchCatelogDetailLive=libraryRepository.getSearchCatelogDetailLive();
        errorMutableLiveData=libraryRepository.getErrotsLive();
    }


    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    public void setCatelog(LibrarySearchCatelog catelog) {
        this.catelog = catelog;
    }

    /**
     * The catalog is stored before the request, so catelog always matches the latest request. A
     * null argument first sets the field to null and then throws on getCatelogid.
     */
    public void getCatelogDetail(LibrarySearchCatelog catelog){
        this.catelog=catelog;
        libraryRepository.requestSearchCatelog(catelog.getCatelogid());
    }

    public MutableLiveData<List<LibrarySearchCatalogDetail>> getSearchCatelogDetailLive() {
        return searchCatelogDetailLive;
    }
}
