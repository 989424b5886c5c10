/*
 * Fetches school photo albums on a schedule and one album's images on demand, using the school id
 * from the application's auth. Albums, images and errors are exposed as LiveData. Responses arrive
 * through the @Subscribe handlers, and image responses are filtered by objId. clearRepository
 * pauses the scheduler and unregisters from the bus.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.Image;
import com.cyreno.studentexpressinsoft.models.NewModels.Album;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class GalleryRepository extends BaseRepository {
    private ActionScheduler scheduler;
    private MutableLiveData<List<Album>> albumLive = new MutableLiveData<>();
    private List<Image> images;
    private MutableLiveData<List<Image>> imagesLive;
    private Error error;
    private MutableLiveData<Error> errorsLive;

    public GalleryRepository(ExpressApplication application) {
        super(application);
        scheduler = new ActionScheduler(application);
        images = new ArrayList<>();
        imagesLive = new MutableLiveData<>();
        errorsLive =new MutableLiveData<>();
    }

    @Override
    public void clearRepository() {
        scheduler.onPause();
        unregisterBus();
    }

    /**
     * Polls albums every 300_000 ms (five minutes) for the logged-in user's school.
     */
    public void requestAlbum() {
        // Each call adds another periodic request to the same scheduler.
        scheduler.postEveyMillisecound(new Schools.GetSchoolAlbumRequest(application.getAuth().getSchool_id(), this.toString()), 300_000);

    }

    /**
     * One-off request for one album's photos; the reply comes back to onGettingImages tagged with
     * this.toString().
     */
    public void getImage(String albumid) {
        Log.e("requesing images", "imageid" + albumid);
        bus.post(new Schools.GetSchoolAlbumPhotoRequest(application.getAuth().getSchool_id(), albumid, this.toString()));
    }

    public MutableLiveData<List<Image>> getImagesLive() {
        return imagesLive;
    }

    /**
     * On success a nullified Error is published, then the albums. On failure an error carrying the
     * response's operationError is published, and albumLive keeps its last value.
     */
    @Subscribe
    public void ongettingAlbum(Schools.GetSchoolALbumResponse response) {
        if (response.didSuceed()) {
            nullifyError();
            this.albumLive.setValue(response.albums);
        } else {
            error = null;
            error = new Error(Error.ERROR_FETCHING_INFORMATION, response.operationError);
            errorsLive.setValue(error);

            Log.e("getting album", "album response Failed");
        }
    }

    /**
     * Only replies to this repository's own photo requests are handled; success replaces
     * imagesLive's value with response.images and, unlike albums, publishes no nullified error.
     */
    @Subscribe
    public void onGettingImages(Schools.GetSchoolALbumPhotoResponse response){
        if (!response.objId.equals(this.toString())) {
            return;
        }
        if (response.didSuceed()) {
            this.imagesLive.setValue(response.images);
        } else {
            error = null;
            error = new Error(Error.ERROR_FETCHING_INFORMATION, response.operationError);
            errorsLive.setValue(error);
            Log.e("getting  images", "album response Failed");
        }
    }
    /**
     * Publishes a non-null Error marked nullified rather than null, so errorsLive observers always
     * get an Error object.
     */
    private void nullifyError() {
        error = null;
        error = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        errorsLive.setValue(error);
    }

    public MutableLiveData<Error> getErrorsLive() {
        return errorsLive;
    }

    public MutableLiveData<List<Album>> getAlbumLive() {
        return albumLive;
    }
}
