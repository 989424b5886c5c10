/*
 * Requests news from the server through event-bus messages that carry the news/notice DAO, and
 * gives the UI LiveData views of the stored rows plus a stream of fetch errors. The constructor
 * hands a recurring news request to an ActionScheduler. Callers can also post one-off, single-item
 * or "more" requests. Replies reach the @Subscribe handlers, which drop any response whose objId
 * is not this instance's toString(). They then push either a nullified Error (success) or a real
 * Error into errotsLive. clearRepository pauses the scheduler and unregisters from the bus when
 * the repository is no longer used.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.Constants;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

import static com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION;

public class NewsRepository extends BaseRepository {
    private static final String TAG = "NewsRepository";
    // five days in seconds
    private static final long FIVE_DAYS = 432000L;

    private ActionScheduler actionScheduler;
    private final NewsNoticeDao newsDao;
    /**
     * Construction time in Unix seconds; the scheduled request asks from five days before it, e.g.
     * built at 1,000,000 s it asks from 568,000 s.
     */
    private final long FragmentUnixTime;

    /**
     * Fetch state pushed to observers: a real Error after a failure, or a nullified Error after a
     * success.
     */
    private MutableLiveData<Error> errotsLive;
    /**
     * Counts feed failures; reset to 0 only when an error is posted.
     */
    private int nofailedFeed;
    private Error error;
    /**
     * Lets only one "more" request be outstanding: cleared when one is sent, set again by
     * ongettingMoreNews.
     */
    private boolean validateNewNEWSMorerequest=true;
    /**
     * Set when the first 404 triggers a refetch from 0, so later 404s do not refetch again until a
     * success clears it.
     */
    private boolean requestedNewsFromStart;




    public NewsRepository(final ExpressApplication application) {
        super(application);
        this.newsDao = ExpressDatabase.getInstance(application)
                .newsNoticeDao();
        actionScheduler = new ActionScheduler(application);
        FragmentUnixTime = System.currentTimeMillis() / 1000L;
        nofailedFeed = 0;
        errotsLive = new MutableLiveData<>();


        // Handed to the ActionScheduler with 60,000 ms and tagged with this instance's toString(),
        // so the replies route back to this object.
        actionScheduler.postEveyMillisecound(new Schools.NewsFrmRequest(newsDao, FragmentUnixTime - (FIVE_DAYS), Constants.REQULAR_NEWS_NOTICE_REQUEST, toString())
        , 60_000);

    }
    public void clearRepository(){
        actionScheduler.onPause();
        actionScheduler=null;
        bus.unregister(this);
    }



    /**
     * Chooses the DAO query by isNews, the news query when true and the notice query otherwise,
     * both keyed by id.
     */
    public LiveData<List<NewsNotice>> getNewsNotice(final boolean isNews,@NonNull String id) {
        if (isNews) {
            return newsDao.getNewsLive(id);
        }
        else {
            return newsDao.getNoticeLive(id);
        }

    }

    public void  requestMoreNews(){
        if (validateNewNEWSMorerequest) {
            bus.post(new Schools.NewsMoreRequest(newsDao, 0, "5", toString()));
            validateNewNEWSMorerequest=false;
        }
    }
    public void  requestSigleNews(@NonNull  final String newsId){
        bus.post(new Schools.NewsFrmIdRequest(application.getAuth().getSchool_id(),newsId,newsDao,toString()));
    }

    @Subscribe
    public void onGettingSingleNews(Schools.NewsFrmIdResponse response){
        // Responses are broadcast on the bus, so each handler drops those tagged for another
        // instance.
        if (!response.objId.equals(toString())) {
            return;
        }
        if(response.didSuceed()){
            nullifyError();
        }
        else{
            error = new Error(ERROR_FETCHING_INFORMATION, response.getOperationError());
            errotsLive.setValue(error);
            Log.e(TAG, "Failed to get Single Notic :" +response.getOperationError());

        }

    }
    @Subscribe
    public   void onGetingNews(Schools.NewsFrmResponse response) {

        if (!response.objId.equals(toString())) {
            return;

        }

        if (response.didSuceed()) {
            nullifyError();
            requestedNewsFromStart = false;
            Log.e(TAG, "Succed");

        } else {
            // A "404" error restarts the feed from time 0 once until a success, and skips the failure count.
            if (response.getOperationError().equals("404")){
                if (!requestedNewsFromStart) {
                    requestedNewsFromStart = true;
                    requestNews(0);
                }
                return;

            }
            // An Error reaches observers only on every second counted failure: the 1st failure
            // makes the count 1 and only logs; the 2nd makes it 2, which is > 1, so the Error is
            // posted and the count goes back to 0.
            if (++nofailedFeed > 1) {
                nofailedFeed = 0;
                error = new Error(ERROR_FETCHING_INFORMATION, response.getOperationError());
                errotsLive.setValue(error);

            }
            Log.e(TAG, "failed no Failed Feed " + nofailedFeed + response.getOperationError());

        }

    }
    @Subscribe
    public void ongettingMoreNews(Schools.NewsMoreResponse response){
        if (!response.objId.equals(toString())){
            return;
        }
        // Re-arms requestMoreNews on any matching reply, whether it succeeded or not.
        validateNewNEWSMorerequest=true;
    }

    /**
     * Sends an Error flagged as nullified rather than null, so observers can tell that the last
     * fetch succeeded.
     */
    private void nullifyError() {
        error = null;
        error = new Error(ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        errotsLive.setValue(error);
    }


    /**
     * One-off fetch from Unix time l, marked as an on-request fetch rather than the regular one;
     * the 404 path calls it with 0.
     */
    public void requestNews(long l) {
        bus.post(new Schools.NewsFrmRequest(newsDao, l, Constants.ONREQUEST_NEWS_NOTICE_REQUEST, toString()));
    }

    public long getFragmentUnixTime() {
        return FragmentUnixTime;
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    public LiveData<List<NewsNotice>> getNews(long l) {
     return    newsDao.getNewsLive(l);
    }

}
