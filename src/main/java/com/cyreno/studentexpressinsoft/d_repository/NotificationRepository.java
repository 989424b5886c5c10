/*
 * Fetches notifications from the server and records which ones the user has seen. The constructor
 * hands the ActionScheduler a request of size "10" from 0 with 60,000 ms, and opens the LiveData
 * query the screen reads through getNotive. requestNotification and requestMoreNotifications post
 * one-off requests on the bus. setSeenNotification marks an item read in the local table and, for
 * a logged-in user, posts a save request to the server. @Subscribe handlers keep only replies
 * tagged with this instance's toString() and report through errotsLive: a nullified Error on
 * success, a real Error on failure.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NotificationDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

import static com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION;

public class NotificationRepository extends BaseRepository {
    private static final String TAG = "NotifiactionRepositoy";
    private final NotificationDao notificationDao;
    private ActionScheduler actionScheduler;
    private long FragmentUnixTime;
    /**
     * Counts feed failures; reset to 0 only when an error is posted.
     */
    private int nofailedFeed;
    private MutableLiveData<Error> errotsLive;
    private Error error;
    private boolean validateMoreNotificationRequest;
    /**
     * Query opened once in the constructor; getNotive returns this same LiveData on every call.
     */
    private LiveData<List<Notification>> notifications;

    public NotificationRepository(final ExpressApplication application) {
        super(application);
        this.notificationDao = ExpressDatabase.getInstance(application).notificationDao();
        ExpressAuthDatabase.getInstance(application);
        actionScheduler = new ActionScheduler(application);
        FragmentUnixTime = System.currentTimeMillis() / 1000L;
        nofailedFeed = 0;
        errotsLive = new MutableLiveData<>();
        notifications = notificationDao.getAllNotificationLive("false");
        validateMoreNotificationRequest = true;
        Log.e("Started Posin",toString());
        this.actionScheduler.postEveyMillisecound(new Schools.NotificathonFrmRequest(notificationDao, 0, "10", toString())
        , 60_000);

    }

    public void clearRepository() {
        actionScheduler.onPause();
        actionScheduler = null;
    }

    /**
     * One-off request of size "10" that uses l where the scheduled request uses 0.
     */
    public void requestNotification(long l) {
        Log.e("Request Posin",toString());
        bus.post(new Schools.NotificathonFrmRequest(notificationDao, l, "10", toString()));
    }

    /**
     * Allows only one "more" request at a time; onGettingMorenotifications re-arms it on any
     * matching reply.
     */
    public void requestMoreNotifications() {
        if (validateMoreNotificationRequest) {
            bus.post(new Schools.NotificathonMoreRequest(notificationDao, 0, "5", toString()));
            validateMoreNotificationRequest = false;
        }


    }

    @Subscribe
    public void onGettingMorenotifications(Schools.NotificathonMoreResponse response) {
        if (!response.objId.equals(toString())) {
            return;
        }
        validateMoreNotificationRequest = true;
    }

    public void setSeenNotification(Notification notification) {
        // The read flag is set on the passed object first, so the background update below stores
        // it as read.
        notification.setIsread(true);
        String save;
        // Only a logged-in user posts the server save; the local update at the end runs either
        // way.
        if (application.getAuth().isLoggedin()) {

            // The payload differs by user type only in moduleid, 2 for "student" and 3 for
            // "teacher"; any other type sends "[]". For example, a student with user id 7 marking
            // notification 42 ends the string with
            // ",moduleid:2,userid:7,notificationidlist:[{notificationid:42}] }".
            if (application.getAuth().getUserType().equals("student")) {

                save = "{ Tokenresponse:" +
                        application.getAuth().getAuthToken() +
                        ",moduleid:" +
                        2 +
                        ",userid:" +
                        application.getAuth().getUser().getUserId() +
                        ",notificationidlist:[{notificationid:" + notification.getNotification_id() + "}] }";
            }else   if (application.getAuth().getUserType().equals("teacher")) {

                save = "{ Tokenresponse:" +
                        application.getAuth().getAuthToken() +
                        ",moduleid:" +
                        3 +
                        ",userid:" +
                        application.getAuth().getUser().getUserId() +
                        ",notificationidlist:[{notificationid:" + notification.getNotification_id() + "}] }";
            }
            else {
                save="[]";
            }
            bus.post(new Schools.SaveSeenNotificationRequest(save,toString()));
        }
        // The database write runs in an AsyncTask, off the calling thread.
        new UpdateNotificationAsynkTask(notification).execute();

    }
    @Subscribe
    public void onGettingNotification(Schools.SaveSeenNotificationResponse response) {
        if (!response.objId.equals(toString())) {
            return;

        }
        // Save results are reported at once: unlike the feed, a single failure posts an Error.
        if(response.didSuceed()){
            nullifyError();
            Log.e(TAG,"Succed notfication save");
            return;

        }else{
            error = new Error(ERROR_FETCHING_INFORMATION, response.getOperationError());
            errotsLive.setValue(error);
            Log.e(TAG,"failed  to save Notification Failed "+response.getOperationError());
            return;

        }

    }


    @Subscribe
    public void onGetingNotification(Schools.NotificathonFrmResponse response) {
        if (!response.objId.equals(toString())) {
            return;

        }
        if (response.didSuceed()) {
            nullifyError();
            Log.e(TAG,"Succed nottiification");
            return;

        }

        // Feed failures post an Error only on the third one: counts 1 and 2 just log, while 3 is >
        // 2, so the Error is posted and the count resets to 0. A success returns earlier and
        // leaves the count unchanged.
        if (++nofailedFeed > 2) {
            nofailedFeed = 0;
            error = new Error(ERROR_FETCHING_INFORMATION, response.getOperationError());
            errotsLive.setValue(error);

        }

        Log.e(TAG,"failed no Failed  not fication  " + nofailedFeed+response.getOperationError());


    }

    /**
     * Posts an Error flagged as nullified rather than null, so observers can tell the last request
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

    public LiveData<List<Notification>>  getNotive() {
        return notifications;
    }
     /**
      * Holds the notification it was given, so the update writes that exact instance.
      */
     private class UpdateNotificationAsynkTask extends AsyncTask<Void,Void,Void>{
        private Notification notification;

         public UpdateNotificationAsynkTask(Notification notification) {
             this.notification = notification;
         }

         @Override
         protected Void doInBackground(Void... voids) {
             notificationDao.update(notification);
             return null;
         }
     }

}
