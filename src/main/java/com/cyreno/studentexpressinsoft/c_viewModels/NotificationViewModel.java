/*
 * Feeds the notification list screen from the notification repository and marks single
 * notifications as seen. The fragment time is read from the repository once at construction and
 * kept final, and lastUnixTime starts equal to it and changes only through the setter. Requests
 * take the caller's timestamp, while the list itself is read without one. Errors come from the
 * repository's own LiveData.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.NotificationRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class NotificationViewModel extends AndroidViewModel {

    private NotificationRepository repository;
    private final long FragmentUnixTime;
    private MutableLiveData<Error> errotsLive;
    private long lastUnixTime;

    public NotificationViewModel(@NonNull Application application) {
        super(application);
        repository = new NotificationRepository((ExpressApplication) application);
        FragmentUnixTime = repository.getFragmentUnixTime();
        errotsLive = repository.getErrotsLive();
        lastUnixTime = FragmentUnixTime;
    }

    public void requestNotification(long lastNewsUnixTIME) {
        repository.requestNotification(lastNewsUnixTIME);
    }

    public void requestMoreNotification() {
        repository.requestMoreNotifications();
    }

    public long getLastUnixTime() {
        return lastUnixTime;
    }

    public void setLastUnixTime(long lastUnixTime) {
        this.lastUnixTime = lastUnixTime;
    }

    public long getFragmentUnixTime() {
        return FragmentUnixTime;
    }

    /**
     * Passes the notification straight to the repository, which does the marking.
     */
    public void setSeenNotification(Notification notification) {
        repository.setSeenNotification(notification);
    }

    /**
     * Unlike the request methods, this takes no timestamp; the repository's getNotive decides
     * which notifications the LiveData holds.
     */
    public LiveData<List<Notification>> getNotification() {
        return repository.getNotive();
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    @Override
    protected void onCleared() {
        // Only clears the repository; no bus unregistration happens here.
        repository.clearRepository();
        super.onCleared();
    }
}
