/*
 * Backs the album list. It builds a GalleryRepository from the application, requests albums at
 * construction, and exposes that repository's album and error LiveData. onCleared clears the
 * repository before the base cleanup runs.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.GalleryRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Album;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class GalleryViewModel extends AndroidViewModel {
    /**
     * Public, so code outside this class can call the repository directly. ImageViewModel builds
     * its own GalleryRepository and does not share this one.
     */
    public GalleryRepository galleryRepository;
    private MutableLiveData<List<Album>> albumLive;

    private MutableLiveData<Error>errorsLive;
    public GalleryViewModel(@NonNull Application application) {
        super(application);
        galleryRepository=new GalleryRepository((ExpressApplication)application);
        galleryRepository.requestAlbum();
        errorsLive=galleryRepository.getErrorsLive();
        albumLive=galleryRepository.getAlbumLive();
    }

    @Override
    protected void onCleared() {
        galleryRepository.clearRepository();
        super.onCleared();
    }

    public MutableLiveData<Error> getErrorsLive() {
        return errorsLive;
    }

    public MutableLiveData<List<Album>> getAlbumLive() {
        return albumLive;
    }
}
