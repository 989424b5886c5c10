/*
 * Loads a single news item or notice for a detail screen. getNewsNotice triggers a fetch on the
 * news or the notice repository, depending on the flag. It then points errotsLive at that
 * repository's error holder and returns the news repository's query for the flag and post id.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.NewsRepository;
import com.cyreno.studentexpressinsoft.d_repository.NoticeRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class ShowNewsNoticeViewModel extends AndroidViewModel {
    private NewsRepository repository;
    private NoticeRepository noticeRepository;

    private MutableLiveData<Error> errotsLive;
    public ShowNewsNoticeViewModel(Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        repository = new NewsRepository(expressApplication);
        noticeRepository=new NoticeRepository(expressApplication);
        errotsLive=repository.getErrotsLive();
    }

    public LiveData<List<NewsNotice>> getNewsNotice(boolean isNews,String postId){

        // errotsLive is replaced by reference, so an observer that got it before this call stays
        // attached to the earlier object. Call getErrotsLive after getNewsNotice to watch the
        // chosen repository's errors.
        if(isNews){
            repository.requestSigleNews(postId);
            errotsLive=repository.getErrotsLive();
        }else{
            noticeRepository.requestSigleNotuce(postId);
            errotsLive=noticeRepository.getErrotsLive();
        }

        // Both branches return the news repository's query, with isNews passed along to it.
        return repository.getNewsNotice(isNews,postId);
    }

    @Override
    protected void onCleared() {
        repository.clearRepository();
        noticeRepository.clearRepository();
        super.onCleared();
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }
}
