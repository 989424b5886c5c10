/*
 * Requests notices from the server per stored user and gives the UI LiveData views of them plus a
 * stream of fetch errors. At construction, a background task loads the user list from the auth
 * database. It then schedules one recurring notice request per user through the ActionScheduler.
 * One-off and "more" requests fan out over the same list. Replies reach @Subscribe handlers that
 * keep only responses tagged with this instance's toString(). A success posts a nullified Error to
 * errotsLive; a failure posts a real Error, though for the feed only after a failure count is
 * passed.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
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

import static com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION;

public class NoticeRepository extends BaseRepository {
    private static final String TAG = "NoticeRepository";
    // five days in seconds
    private static final long FIVE_DAYS = 432000L;
    private final NewsNoticeDao noticeDao;
    private final UsersDao usersDao;
    private ActionScheduler actionScheduler;
    private long FragmentUnixTime;
    /**
     * Filled by GetUserListAsyck on a background thread and null until that finishes.
     */
    private List<UsersTable> users;
    private MutableLiveData<Error> errotsLive;
    private int nofailedFeed;
    private Error error;
    /**
     * Allows only one "more" round at a time: cleared when requests are sent, set again by
     * ongettingMoreNotice.
     */
    private boolean validateNewNOTICEMoreRequest;
    /**
     * Set when the first 404 triggers a refetch from 0, so further 404s are ignored.
     */
    private boolean requestedFromStart;
    /**
     * Created on the constructing thread, so Runnables posted to it from the background task run
     * on that thread's Looper.
     */
    private Handler handler = new Handler();

    public NoticeRepository(final ExpressApplication application) {
        super(application);
        this.noticeDao = ExpressDatabase.getInstance(application)
                .newsNoticeDao();
        usersDao = ExpressAuthDatabase.getInstance(application)
                .usersDao();

        actionScheduler = new ActionScheduler(application);
        FragmentUnixTime = System.currentTimeMillis() / 1000L;
        nofailedFeed = 0;
        errotsLive = new MutableLiveData<>();

        // Starts the user load, which in turn schedules the recurring per-user requests; nothing
        // recurring exists before it finishes.
        new GetUserListAsyck().execute();
        validateNewNOTICEMoreRequest = true;
    }

    public void clearRepository() {
        actionScheduler.onPause();
        actionScheduler = null;
    }

    /**
     * Posts one request per loaded user; while users is still null, nothing is sent.
     */
    public void requestNotice(long l) {
        if (users != null)
            for (UsersTable user : users)
                bus.post(new Schools.NoticeFrmRequest(noticeDao, l, Constants.ONREQUEST_NEWS_NOTICE_REQUEST, user, toString()));


    }

    public void requestSigleNotuce(@NonNull String noticeId) {
        bus.post(new Schools.NoticeFrmIdRequest(application.getAuth().getSchool_id(), noticeId, noticeDao, toString()));

    }

    public void requestMoreNotices() {
        if (validateNewNOTICEMoreRequest) {
            // With users loaded, sends one request of size "5" per user; with users null or empty,
            // sends a single request with a null user. Either way, the gate closes until a
            // matching reply arrives.
            if (users != null&&!users.isEmpty())
                for (UsersTable user : users)
                    bus.post(new Schools.NoticeMoreRequest(noticeDao, 0, "5", user, toString()));

            else bus.post(new Schools.NoticeMoreRequest(noticeDao, 0, "5", null, toString()));
            validateNewNOTICEMoreRequest = false;
        }
    }

    @Subscribe
    public void onGettingSingleNotice(Schools.NoticeFrmIdResponse response) {
        if (!response.objId.equals(toString())) {
            return;
        }
        if (response.didSuceed()) {
            nullifyError();
        } else {
            error = new Error(ERROR_FETCHING_INFORMATION, response.getOperationError());
            errotsLive.setValue(error);
            Log.e(TAG, "Failed to get Single Notic :" + response.getOperationError());

        }

    }

    @Subscribe
    public void ongettingMoreNotice(Schools.NoticeMoreResponse response) {
        if (!response.objId.equals(toString())) {
            return;
        }
        validateNewNOTICEMoreRequest = true;

    }

    @Subscribe
    public void onGetingNotice(Schools.NoticeFrmResponse response) {
        if (!response.objId.equals(toString())) {
            return;
        }

        if (response.didSuceed()) {
            nullifyError();
            Log.e(TAG, "Succed notice");
        } else {
            // The first "404" restarts from time 0 for every user; no "404" counts as a failure.
            if (response.getOperationError().equals("404")) {
                if (!requestedFromStart) {
                    requestedFromStart = true;
                    requestNotice(0);
                }
                return;

            }
            // The Error reaches observers on the third counted failure: counts 1 and 2 only log,
            // while 3 is > 2, so the Error is posted and the count resets to 0.
            if (++nofailedFeed > 2) {
                nofailedFeed = 0;
                error = new Error(ERROR_FETCHING_INFORMATION, response.getOperationError());

                errotsLive.setValue(error);

            }

            Log.e(TAG, "failed no Failed Feed notice " + nofailedFeed + response.getOperationError());


        }

    }

    /**
     * Flags the Error as nullified rather than posting null, so observers can tell the last fetch
     * succeeded.
     */
    private void nullifyError() {
        error = null;
        error = new Error(ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        errotsLive.setValue(error);
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    public long getFragmentUnixTime() {
        return FragmentUnixTime;
    }

    public LiveData<List<NewsNotice>> getNotive(long l) {
        return noticeDao.getNoticesLive(l);
    }

    private class GetUserListAsyck extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Reads the users off the main thread; the scheduling is passed to the handler instead
            // of being done here.
            users = usersDao.getUsers();
            for (final UsersTable user : users) {
                // Each user gets its own request every 20,000 ms, starting five days before
                // construction time. actionScheduler is checked because clearRepository may have
                // set it to null before this Runnable runs.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (actionScheduler != null)
                            actionScheduler.postEveyMillisecound(new Schools.NoticeFrmRequest(noticeDao, FragmentUnixTime - (FIVE_DAYS), Constants.REQULAR_NEWS_NOTICE_REQUEST, user, NoticeRepository.this.toString())
                                , 20_000);
                    }
                });

            }

            return null;
        }
    }

}
