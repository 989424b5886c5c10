/*
 * Backs the image viewer for one album. getImages passes an album id to a GalleryRepository built
 * from the application, and that repository's images LiveData is exposed. The view model also
 * tracks whether the pager is shown and which image it holds. The state starts at DEFAULT, and
 * onCleared clears the repository.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.GalleryRepository;
import com.cyreno.studentexpressinsoft.models.Image;

import java.util.List;

public class ImageViewModel extends AndroidViewModel {
    private GalleryRepository galleryRepository;
    private MutableLiveData<List<Image>> imagesLive;
    private MutableLiveData<ImageAtivityState> imageAtivityStateLiveData;

    /**
     * Plain field, not LiveData; it is null until setSelectedPagerImage runs.
     */
    private Image SelectedPagerImage;

    public ImageViewModel(@NonNull Application application) {
        super(application);
        galleryRepository=new GalleryRepository((ExpressApplication)application);
        imagesLive=galleryRepository.getImagesLive();
        imageAtivityStateLiveData =new MutableLiveData<>();
        // Given a starting value, so observers receive DEFAULT at once instead of waiting for the
        // first change.
        imageAtivityStateLiveData.setValue(ImageAtivityState.DEFAULT);

    }

    /**
     * Returns nothing despite its name; it only forwards the album id to the repository's
     * getImage.
     */
    public void getImages(String albumid){
        galleryRepository.getImage(albumid);
    }

    public enum ImageAtivityState{
        SHOW_PAGER,
        DEFAULT
    }

    public MutableLiveData<List<Image>> getImagesLive() {
        return imagesLive;
    }

    public MutableLiveData<ImageAtivityState> getImageAtivityStateLiveData() {
        return imageAtivityStateLiveData;
    }

    @Override
    protected void onCleared() {
        galleryRepository.clearRepository();
        super.onCleared();
    }

    public Image getSelectedPagerImage() {
        return SelectedPagerImage;
    }

    public void setSelectedPagerImage(Image slectedPagerImage) {
        this.SelectedPagerImage = slectedPagerImage;
    }
}
