/*
 * Feeds the news list screen from the news repository. The fragment time is read from the
 * repository once at construction and kept final, and lastUnixTime starts equal to it. The screen
 * moves lastUnixTime through the setter. The request and read methods take a timestamp from the
 * caller and pass it straight to the repository, and errors come from the repository's own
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
import com.cyreno.studentexpressinsoft.d_repository.NewsRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class NewsViewModel extends AndroidViewModel {

    private NewsRepository repository;
    private final long FragmentUnixTime;
    private MutableLiveData<Error> errotsLive;
    private long lastUnixTime;

    public NewsViewModel(@NonNull Application application) {
        super(application);
        repository = new NewsRepository((ExpressApplication) application);
        FragmentUnixTime = repository.getFragmentUnixTime();
        errotsLive = repository.getErrotsLive();
        lastUnixTime = FragmentUnixTime;
    }

    public void requestNewsNotice(long lastNewsUnixTIME) {
        repository.requestNews(lastNewsUnixTIME);
    }

    public void requestMoreNews() {
        repository.requestMoreNews();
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
     * Each call asks the repository for a LiveData for the given timestamp; this class keeps no
     * copy of it.
     */
    public LiveData<List<NewsNotice>> getNews(long lastNewsUnixTIME) {
        return repository.getNews(lastNewsUnixTIME);
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    /**
     * Only clears the repository; no bus unregistration happens here.
     */
    @Override
    protected void onCleared() {
        repository.clearRepository();
        super.onCleared();
    }
}
