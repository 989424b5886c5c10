/*
 * Subscribes the device to push-notification topics and mirrors the subscribed set in the
 * TopicsDao table, which getTopics exposes as a LiveData fixed at construction. A row is inserted
 * only after Firebase confirms a subscription and deleted only after it confirms an
 * unsubscription, so the table lags the calls and keeps rows whose unsubscribe failed.
 * invaidateTokenAndSuscribe resets the instance ID and empties the table before subscribing again.
 * The AsyncTask subclasses carry the database writes off the main thread.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TopicsDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class TopicsRpository extends BaseRepository {

  private TopicsDao topicsDao;
  private LiveData<List<Topics>> topics;
  public static String MODULE="2";

  public TopicsRpository(ExpressApplication application) {
    super(application);
    topicsDao = ExpressAuthDatabase.getInstance(application).topicsDao();
    topics = topicsDao.getAllLiveTopic();
  }

  public void suscribeTopic(final String topic) {
    // Built before the request so the completion listener can insert it; nothing is written if the
    // subscription fails.
    final Topics topics=new Topics(topic);
    FirebaseMessaging.getInstance().subscribeToTopic(topic)
        .addOnCompleteListener(new OnCompleteListener<Void>() {
          @Override
          public void onComplete(@NonNull Task<Void> task) {
            if (!task.isSuccessful()) {
              Log.e("cannot suscripe ",topic+task.toString());
            }
            else
              {
              Log.e("suscribed ",topic);
              new InsertTopicAsyncTask(topicsDao).execute(topics);
            }
          }
        });
  }
  /**
   * Both steps are asynchronous: the new subscription is requested right after the unsubscribe
   * requests are issued, without waiting for any of them to complete.
   */
  public void suscribeAfterAllUnsuscribing(List<Topics> topics,String topicString)
  { unsuscribeAll(topics);
    suscribeTopic(topicString);

  }

  public void unsuscribeAllExpectSchool() {

  }

  /**
   * Deleting the instance ID and clearing the table run in the background, and a fresh ID is
   * requested once that finishes; the new token is saved and the topics subscribed only if that
   * request succeeds.
   */
  public void invaidateTokenAndSuscribe(final String... topicNames) {

    Log.e("invalidatinf Token","tokenInvalidating "+application.getAuth().getFcmToken());
     // The anonymous subclass chains the token request onto onPostExecute, which runs on the main
     // thread only after the background delete has finished.
     new DeleteAllTpoicAsyncTaskATopic(topicsDao) {
      @Override
      protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    // Reached even when deleteInstanceId threw, because that exception is caught in the background
    // step, so an ID is requested in either case.
    final FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
    instance.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
      @Override
      public void onComplete(@NonNull Task<InstanceIdResult> task) {
        if (task.isSuccessful()){
          String token = task.getResult().getToken();
          // The token is saved first; then each name passed in goes through suscribeTopic, which
          // adds a table row only for subscriptions that succeed.
          application.getAuth().setfcmToken(token);

          Log.e("New token",token+" topics "+ Arrays.toString(topicNames));
          for (String topic : topicNames)
            suscribeTopic(topic);


        }
        else {
          Log.e("token","Cannot get the token");
        }
      }
    });
      }
    }.execute();
  }

  /**
   * A null list is ignored; each topic gets its own listener so the row removed on success is
   * exactly the topic that was unsubscribed.
   */
  public void unsuscribeAll(List<Topics>topicsList) {
    if (topicsList!=null) {
      for (Topics topics1:topicsList
      ) {

        final OnCompleteListener<Void> oncompleteListener
            = addUnscuscribeListener(topics1);
        FirebaseMessaging.getInstance().
            unsubscribeFromTopic(topics1.getTopic())
            .addOnCompleteListener(oncompleteListener);

      }
    }
  }

  private OnCompleteListener<Void> addUnscuscribeListener(final Topics topic) {
    return
        new OnCompleteListener<Void>() {
          @Override
          public void onComplete(@NonNull Task<Void> task) {
            if (!task.isSuccessful()) {
              Log.e("couldnot uncribe",topic.getTopic());
            }
            else {
              Log.e("Unscuscribed ",topic.getTopic());
              new DeleteTpoicAsyncTaskATopic(topicsDao).execute(topic);

            }
          }
        };
  }

  @Override
  public void clearRepository() {
    unregisterBus();
  }

  public LiveData<List<Topics>> getTopics() {
    return topics;
  }


  private class InsertTopicAsyncTask extends AsyncTask<Topics, Void, Void> {
    private TopicsDao topicsDao;

    public InsertTopicAsyncTask(TopicsDao topicsDao) {
      this.topicsDao = topicsDao;
    }

    @Override
    protected Void doInBackground(final Topics... params) {

      // Only the first element is inserted; each caller passes one topic per task.
      topicsDao.insert(params[0]);
      return null;
    }
  }

  private class DeleteAllTpoicAsyncTaskATopic extends AsyncTask<Void, Void, Void> {
    private TopicsDao topicsDao;

    public DeleteAllTpoicAsyncTaskATopic(TopicsDao topicsDao) {
      this.topicsDao = topicsDao;
    }

    @Override
    protected Void doInBackground(final Void... params) {
      FirebaseInstanceId instance = FirebaseInstanceId.getInstance();

      try {
        // If this throws IOException, deleteAll is skipped and the table keeps its rows, yet
        // onPostExecute still runs.
        instance.deleteInstanceId();
        topicsDao.deleteAll();
      } catch (IOException e) {
        e.printStackTrace();
        Log.e("invalidatinf Token","Cannoot Invaidare ",e);
      }

      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
    }
  }

  private class DeleteTpoicAsyncTaskATopic extends AsyncTask<Topics, Void, Void> {
    private TopicsDao topicsDao;

    public DeleteTpoicAsyncTaskATopic(TopicsDao topicsDao) {
      this.topicsDao = topicsDao;
    }

    @Override
    protected Void doInBackground(final Topics... params) {
      topicsDao.delete(params[0]);
      return null;
    }
  }


}
