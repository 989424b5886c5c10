/*
 * Bridges event-bus requests to Firebase Cloud Messaging topic subscriptions and mirrors each
 * successful change in a local topics table through a DAO. Each @Subscribe handler starts an
 * asynchronous Firebase call. Its completion listener queues an AsyncTask to insert or delete the
 * topic row, then posts a response, with an error message set on failure. The list-subscribe and
 * unsubscribe-all flows share a counter pattern that posts a single response only after the loop
 * and every completion have finished. Unsubscribe-all first loads the stored topics on a
 * background task, then continues on the inherited handler using request values kept in fields.
 */
package com.cyreno.studentexpressinsoft.Service.Firebase;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyreno.studentexpressinsoft.Service.FirebaseMess;
import com.cyreno.studentexpressinsoft.Service.Services.BaseLiveService;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TopicsDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class LiveFirebaseMessService extends BaseLiveService {

    private Boolean sucribeTopicSucesss;
    private boolean unsuscribeToAllSucess;
    /**
     * Copied from the last unsubscribe-all request and read when its stored topic list arrives;
     * the response carries it back, together with the topic in the next field when it is true.
     */
    private boolean suscribeAfterUnsuscribe = false;
    private Topics suscribinTopicAfterUnsuscribe;
    /**
     * DAO of the pending unsubscribe-all request, used to delete each topic row after its
     * unsubscribe succeeds.
     */
    private TopicsDao topicsDao;


    public LiveFirebaseMessService(ExpressApplication app) {
        super(app);
    }

    @Subscribe
    public void suscribeToTopic(final FirebaseMess.SuscribeToAtTopicRequst request){
        final FirebaseMess.SuscribeToAtTopicResponse response = new FirebaseMess.SuscribeToAtTopicResponse();
        Log.e("suscribing to topic",request.topics.getTopic());
        sucribeTopicSucesss = false;
        FirebaseMessaging.getInstance().subscribeToTopic(request.topics.getTopic())
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if(task.isSuccessful()){
                            sucribeTopicSucesss = true;
                            //success here
                            new InsertTopicAsyncTask(request.topicsDao).execute(request.topics);
                            // The insert was only queued on a background task, so a receiver of
                            // this response may query the table before the row exists.
                            post(response);

                        }else{
                            sucribeTopicSucesss = false;
                            response.setOperationError("Sucsribe Failed");
                            post(response);

                        }
                    }
                });
    }

    @Subscribe
    public void unsuscribefromATopic(final FirebaseMess.UnSuscribeToATopicRequest request){
        final FirebaseMess.UnSuscribeToATopicResponse response = new FirebaseMess.UnSuscribeToATopicResponse();
        FirebaseMessaging.getInstance().unsubscribeFromTopic(request.topics.getTopic())
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if(task.isSuccessful()){
                            // success
                            //delete from room database
                            new DeleteTpoicAsyncTaskATopic(request.topicsDao).execute(request.topics);
                            // As with subscribing, the row delete is queued and may not have run
                            // when this response is delivered.
                            post(response);

                        }else{
                            response.setOperationError("Sucsribe Failed");
                            post(response);
                        }
                    }
                });
    }

    /**
     * The response is posted once, after every topic has completed; it carries an error if any
     * topic failed.
     */
    @Subscribe
    public void suscribetoListTopic(final FirebaseMess.SuscribeToAListRequest request){
        unsuscribeToAllSucess = false;
        final FirebaseMess.SuscribeToAListResponse response = new FirebaseMess.SuscribeToAListResponse();
        // The count starts at one for the loop itself, each topic adds one, and each completion
        // plus the decrement after the loop remove one, so zero is reached exactly once. With two
        // topics it goes 1, 2, 3; the decrement after the loop leaves 2 if nothing has finished
        // yet, and the completions then take it to 1 and 0, with the last one posting.
        final AtomicInteger pending = new AtomicInteger(1);
        for (final Topics topics:request.topics){
            pending.incrementAndGet();
            FirebaseMessaging.getInstance().subscribeToTopic(topics.getTopic())
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if(task.isSuccessful()){
                                Log.e("suscribed","to"+ topics.getTopic());
                                new InsertTopicAsyncTask(request.topicsDao).execute(topics);
                            }else{
                                // Every failure writes the same message, so one failed topic or
                                // several give the same error, while the topics that succeeded are
                                // still stored.
                                response.setOperationError("Cannot suscribe");
                            }
                            if(pending.decrementAndGet() == 0){
                                post(response);
                            }
                        }
                    });
        }
        // Drops the loop's own count. With an empty topic list this is the only decrement, and it
        // posts at once.
        if(pending.decrementAndGet() == 0){
            post(response);
        }
    }

    @Subscribe
    public void unsusbribeAllTopic(final FirebaseMess.UnsuscribeAllTopicsRequest request){
        // The query runs on a background task and its result reaches ongettingTopicListForUnsus
        // through the handler, which reads the fields set below. A second request arriving before
        // then replaces the values the first one will use.
        new GeTAllTopicAsyncTack(request.topicsDao).execute();
        topicsDao = request.topicsDao;
        suscribeAfterUnsuscribe = request.suscribeAfterUnsusribing;
        suscribinTopicAfterUnsuscribe = request.afterUnsuscribeSuscribinTopic;
    }

    private void ongettingTopicListForUnsus(List<Topics> topicsList){
        final FirebaseMess.UnsuscribeAllTopicsResponse response = new FirebaseMess.UnsuscribeAllTopicsResponse(suscribeAfterUnsuscribe);
        // The response carries the topic stored for that step only when the request asked to
        // subscribe afterwards; otherwise its topic is left as constructed.
        if(response.suscribeAfterUnsusribing){
            response.topic = suscribinTopicAfterUnsuscribe;
        }
        final AtomicInteger pending = new AtomicInteger(1);
        for(final Topics topics:topicsList){
            pending.incrementAndGet();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topics.getTopic())
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if(task.isSuccessful()){
                                new DeleteTpoicAsyncTaskATopic(topicsDao).execute(topics);
                            }else{
                                response.setOperationError("Cannot Unsuscribe");
                            }
                            if(pending.decrementAndGet() == 0){
                                post(response);
                            }
                        }
                    });
        }

        // The response is posted once, after every unsubscribe has completed. An empty
        // list posts only here.
        if(pending.decrementAndGet() == 0){
            post(response);
        }
    }

    private class InsertTopicAsyncTask extends AsyncTask<Topics, Void, Void> {

        private TopicsDao topicsDao;

        public InsertTopicAsyncTask(TopicsDao dao) {
            this.topicsDao = dao;
        }

        @Override
        protected Void doInBackground(final Topics... topicses) {
            // Only the first argument is used, and each caller here passes exactly one topic.
            topicsDao.insert(topicses[0]);
            return null;
        }
    }

    private class DeleteTpoicAsyncTaskATopic extends AsyncTask<Topics, Void, Void> {

        private TopicsDao topicsDao;

        public DeleteTpoicAsyncTaskATopic(TopicsDao dao) {
            this.topicsDao = dao;
        }

        @Override
        protected Void doInBackground(final Topics... topicses) {
            topicsDao.delete(topicses[0]);
            return null;
        }
    }

    private class GeTAllTopicAsyncTack extends AsyncTask<Void,Void,List<Topics>>{

        private TopicsDao topicsDao;
        public GeTAllTopicAsyncTack(TopicsDao dao){
            this.topicsDao = dao;
        }

        @Override
        protected List<Topics> doInBackground(Void... voids) {
            // Runs off the main thread, and the full list it returns feeds the unsubscribe-all
            // loop.
            return this.topicsDao.getAllTopics();
        }

        @Override
        protected void onPostExecute(final List<Topics> topics) {
            super.onPostExecute(topics);
            // Hands the list to the service through the inherited handler instead of calling it
            // directly from onPostExecute.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LiveFirebaseMessService.this.ongettingTopicListForUnsus(topics);
                }
            });
        }
    }


}
