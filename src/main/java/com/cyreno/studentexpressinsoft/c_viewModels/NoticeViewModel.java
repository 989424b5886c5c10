/*
 * Feeds the notice list screen from the notice repository. The fragment time is read from the
 * repository once at construction and kept final, and lastUnixTime starts equal to it and is then
 * changed only by the caller through the setter. Request and read calls take the caller's
 * timestamp and pass it straight to the repository. Errors come from the repository's own
 * LiveData.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.NoticeRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class NoticeViewModel extends AndroidViewModel {

    private NoticeRepository repository;
    private final long FragmentUnixTime;
    private MutableLiveData<Error> errotsLive;
    private long lastUnixTime;

    public NoticeViewModel(@NonNull Application application) {
        super(application);
        repository = new NoticeRepository((ExpressApplication) application);
        FragmentUnixTime = repository.getFragmentUnixTime();
        errotsLive = repository.getErrotsLive();
        lastUnixTime = FragmentUnixTime;
    }

    /**
     * Despite the name, this requests notices only, through requestNotice.
     */
    public void requestNewsNotice(long lastNewsUnixTIME) {
        repository.requestNotice(lastNewsUnixTIME);
    }

    public void requestMoreNotices() {
        repository.requestMoreNotices();
    }

    public long getFragmentUnixTime() {
        return FragmentUnixTime;
    }

    public long getLastUnixTime() {
        return lastUnixTime;
    }

    public void setLastUnixTime(long lastUnixTime) {
        this.lastUnixTime = lastUnixTime;
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    /**
     * Each call asks the repository, through getNotive, for a LiveData for the given timestamp;
     * this class keeps no copy of it.
     */
    public LiveData<List<NewsNotice>> getNotice(long lastNewsUnixTIME) {
        return repository.getNotive(lastNewsUnixTIME);
    }

    /**
     * Unregisters the repository from the bus before clearing it, then lets the base class finish.
     */
    @Override
    protected void onCleared() {
        repository.unregisterBus();
        repository.clearRepository();
        super.onCleared();
    }
}
