/*
 * Keeps the news and notice feed fresh and turns bus responses into error events on errotsLive.
 * The constructor starts a five-minute news poll. It then starts either a null-user notice poll or
 * a background user load that adds one notice poll per stored user. Each request carries
 * this.toString() as its objId, and every @Subscribe handler drops responses whose objId differs.
 * The two "more" requests are gated by flags that only the matching more-responses reopen, and
 * news and notice failures share one counter.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.Constants;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class FeedRepository extends BaseRepository {

    private static final String TAG = "FeedRepository";
    private NewsNoticeDao feedDao;
    private UsersDao usersDao;
    private ActionScheduler actionScheduler;
    /**
     * Construction time in seconds; every scheduled request starts from FragmentUnixTime - 432000,
     * that is 60*60*24*5 seconds or five days earlier.
     */
    private final long FragmentUnixTime;
    /**
     * Set after the first 404 on news (and the next field for notices), so the immediate refetch
     * of both feeds happens at most once per repository; later 404s count as ordinary failures.
     */
    private boolean faliureNotFoundNews = false;
    private boolean faliureNotFoundNotice = false;
    private List<UsersTable> users;

    /**
     * Created on the thread that constructs the repository, so the runnables GetUserListAsyck
     * posts run on that thread's looper rather than on the background thread.
     */
    private Handler handler = new Handler();


    /**
     * Gates requestMoreNews and requestMoreNotices: false while a more-request is outstanding, set
     * back to true only by a NewsMoreResponse or NoticeMoreResponse whose objId matches.
     */
    private boolean validateNewNEWSMorerequest = true;
    private boolean validateNewNOTICEMoreRequest = true;


    /**
     * Loads stored users off the main thread and keeps them in users for requestNotice and
     * requestMoreNotices. It then hands each user back through handler to schedule a per-user
     * notice request every 20_000 ms (20 s).
     */
    private class GetUserListAsyck extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            List<UsersTable> users1 = usersDao.getUsers();
            users = users1;

            for (final UsersTable user : users1) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // clearRepository may already have set actionScheduler to null before this
                        // runnable runs, in which case nothing is scheduled.
                        if (actionScheduler == null) {
                            return;
                        }
                        Log.e("actionSecheduller", actionScheduler + "999" + user);
                        actionScheduler.postEveyMillisecound(new Schools.NoticeFrmRequest(feedDao, FragmentUnixTime - (60 * 60 * 24 * 5), Constants.REQULAR_NEWS_NOTICE_REQUEST, user, FeedRepository.this.toString()), 20_000);


                    }
                });
            }
            return null;
        }
    }




    public FeedRepository(ExpressApplication application) {
        super(application);
        feedDao = ExpressDatabase.getInstance(application).newsNoticeDao();
        usersDao = ExpressAuthDatabase.getInstance(application).usersDao();

        FragmentUnixTime = System.currentTimeMillis() / 1000;
        actionScheduler = new ActionScheduler(application);

        // News is polled every 300_000 ms (five minutes) whether or not a user is logged in.
        actionScheduler.postEveyMillisecound(new Schools.NewsFrmRequest(feedDao, FragmentUnixTime - (60 * 60 * 24 * 5), Constants.REQULAR_NEWS_NOTICE_REQUEST, toString()), 300_000);

        // With no user or no user id, one notice request with a null user runs every 140_000 ms;
        // otherwise per-user notice polls are set up once the async user load finishes.
        if (application.getAuth().getUser() == null || application.getAuth().getUser().getUserId() == null) {
            actionScheduler.postEveyMillisecound(new Schools.NoticeFrmRequest(feedDao, FragmentUnixTime - (60 * 60 * 24 * 5), Constants.REQULAR_NEWS_NOTICE_REQUEST, null, toString()), 140_000);
        } else {
            new GetUserListAsyck().execute();
        }

        nofailedFeed = 0;
        errotsLive = new MutableLiveData<>();

    }

    @Override
    public void clearRepository() {
        // Pauses the scheduler and drops it, so pending user-load runnables see null and skip
        // scheduling.
        actionScheduler.onPause();
        actionScheduler = null;
    }


    /**
     * Does nothing until GetUserListAsyck has filled users, and nothing when no user is logged in,
     * since users stays null then.
     */
    public void requestNotice(long timeout) {
        if (users != null)
            for (UsersTable user : users) {
                bus.post(new Schools.NoticeFrmRequest(feedDao, timeout, Constants.ONREQUEST_NEWS_NOTICE_REQUEST, user, toString()));
            }
    }

    public void requestNews(long timeout) {

        bus.post(new Schools.NewsFrmRequest(feedDao, timeout, Constants.ONREQUEST_NEWS_NOTICE_REQUEST, toString()));
    }


    public void requestMoreNews() {
        //validatint if a request is still in the que
        //then dont request
        if (validateNewNEWSMorerequest) {
            bus.post(new Schools.NewsMoreRequest(feedDao, 0, "5", toString()));
            validateNewNEWSMorerequest = false;
        }
    }


    public void requestMoreNotices() {
        //validatint if a request is still in the que
        //then dont request

        if (validateNewNOTICEMoreRequest) {
            // With no loaded users a single request with a null user is sent, matching the
            // constructor's null-user notice poll.
            if (users != null && !users.isEmpty()) {
                for (UsersTable user : users) {
                    bus.post(new Schools.NoticeMoreRequest(feedDao, 0, "5", user, toString()));
                }
            } else {
                bus.post(new Schools.NoticeMoreRequest(feedDao, 0, "5", null, toString()));
            }

            validateNewNOTICEMoreRequest = false;
        }

    }


    @Subscribe
    public void ongettingMoreNews(Schools.NewsMoreResponse response) {
        // Only replies to this repository's own more-request reopen the gate.
        if (!response.objId.equals(this.toString())) {
            return;
        }
        validateNewNEWSMorerequest = true;
    }

    @Subscribe
    public void ongettingMoreNotice(Schools.NoticeMoreResponse response) {
        if (!response.objId.equals(this.toString())) {
            return;
        }
        validateNewNOTICEMoreRequest = true;

    }


    /**
     * Failure counter shared by news and notice responses; news publishes an error once it passes
     * 1 and notices once it passes 2, and publishing resets it to 0.
     */
    private int nofailedFeed;

    /**
     * Carries fetch errors and, after successes, Error values flagged as nullified.
     */
    private MutableLiveData<Error> errotsLive;


    @Subscribe
    public void onGetingNews(Schools.NewsFrmResponse response) {
        if (!response.objId.equals(this.toString())) {
            return;
        }

        if (response.didSuceed()) {
            nullifyError();
            Log.e(TAG, "Succed");

        } else {
            //this is for no new news and notice
            if (!faliureNotFoundNews && response.getOperationError().equals("404")) {
                requestNews(0);
                requestNotice(0);
                faliureNotFoundNews = true;
                return;
            }

            nofailedFeed++;

            // Example: counter at 0, news fails and it becomes 1, no event; news fails again, it
            // becomes 2, the error is published and the counter goes back to 0. A notice failure
            // in between also raises the shared count.
            if (nofailedFeed >1) {
                nofailedFeed = 0;
                error = null;
                error = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
                errotsLive.setValue(error);
            }
            Log.e(TAG, "failed no Failed Feed " + nofailedFeed + (response.getOperationError()));
        }

    }

    @Subscribe
    public void onGetingNotice(Schools.NoticeFrmResponse response) {

        if (!response.objId.equals(this.toString())) {
            return;
        }

        if (response.didSuceed()) {
            nullifyError();

        } else {

            //this is for no new news and notice
            if (!faliureNotFoundNotice && response.getOperationError().equals("404")) {
                requestNews(0);
                requestNotice(0);
                faliureNotFoundNotice = true;
                return;
            }

            nofailedFeed++;

            // Needs three counted failures (0, 1, 2, then 3 publishes), unless a news failure
            // crosses its own threshold of 1 first and resets the counter.
            if (nofailedFeed > 2) {
                nofailedFeed = 0;
                error = null;
                error = new Error(Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
                errotsLive.setValue(error);
            }

            Log.e(TAG, "failed no Failed Feed notice " + nofailedFeed + (response.getOperationError()));
        }
    }

    private Error error;

    /**
     * Publishes a non-null Error flagged as nullified rather than null, so errotsLive observers
     * receive an Error object with setNullified(true) after any successful response.
     */
    private void nullifyError() {
        error = null;
        error = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        errotsLive.setValue(error);
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    /**
     * Reads feed rows from the DAO as LiveData; offset is passed through unchanged.
     */
    public LiveData<List<NewsNotice>> getNewsNotices(long offset) {
        return feedDao.getAllNewsNoticesLive(offset);
    }


    public void cleanDatabase() {
    }


}
