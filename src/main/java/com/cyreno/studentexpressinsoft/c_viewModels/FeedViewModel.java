/*
 * Backs the news and notice feed with a FeedRepository built from the application. It records its
 * creation time in Unix seconds and keeps a movable lastUnixTime that starts at that same value.
 * News and notice requests are forwarded to the repository in pairs. Bus registration is exposed
 * to the screen, and onCleared also unregisters before clearing the repository.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.FeedRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class FeedViewModel extends AndroidViewModel {
    private FeedRepository repository;
    private MutableLiveData<Error> errotsLive;
    /**
     * FragmentUnixTime never changes after construction, while lastUnixTime changes only through
     * setLastUnixTime.
     */
    private long FragmentUnixTime,lastUnixTime;
    public FeedViewModel(@NonNull Application application) {
        super(application);
        repository=new FeedRepository((ExpressApplication) application);
        // Integer division turns milliseconds into whole seconds, for example 1,234,567 ms becomes
        // 1,234 s.
        FragmentUnixTime=System.currentTimeMillis()/1000;
        errotsLive=repository.getErrotsLive();
        lastUnixTime=FragmentUnixTime;
    }

    /**
     * News and notices are both requested with the same from_date, news first.
     */
    public void requestNewsNotice(long from_date){
        repository.requestNews(from_date);
        repository.requestNotice(from_date);
    }

    /**
     * Takes no cursor here, so the repository must keep its own position for both lists.
     */
    public void requestMoreNewsNotice(){
        repository.requestMoreNews();
        repository.requestMoreNotices();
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

    public LiveData<List<NewsNotice>>getNewsNotices(long si){
        return repository.getNewsNotices(si);
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    public void registerBus(){
        repository.registerBus();
    }

    public void unregisterBus(){
        repository.unregisterBus();
    }

    @Override
    protected void onCleared() {
        unregisterBus();
        repository.clearRepository();
        super.onCleared();
    }
}
