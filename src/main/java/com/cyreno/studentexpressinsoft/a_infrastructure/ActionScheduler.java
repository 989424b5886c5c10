package com.cyreno.studentexpressinsoft.a_infrastructure;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a request on the bus, or runs a task, at once and then again at each interval on the main
 * looper, until onPause.
 */
public class ActionScheduler {
    private final ExpressApplication application;
    private final Handler handler;

    public ActionScheduler(ExpressApplication application) {
        this.application = application;
        handler = new Handler(Looper.getMainLooper());
    }

    public void postEveyMillisecound(Object request, long millis) {
        postEveyMillisecound(request, millis, true);
    }

    /**
     * With repeat false the request is posted once.
     */
    public void postEveyMillisecound(final Object request, long millis, boolean repeat) {
        // The same request object is posted on every run.
        Runnable post = new Runnable() {
            @Override
            public void run() {
                application.getBus().post(request);
            }
        };
        if (repeat) {
            invokeEveryMilliSecound(post, millis);
        } else {
            handler.post(post);
        }
    }

    public void invokeEveryMilliSecound(final Runnable runnable, final long millis) {
        // The first run is posted too, so it happens on a later pass of the main loop, not inside
        // this call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // Reposts only after the task returns, so the gap between starts is millis plus
                // the task's run time.
                handler.postDelayed(this, millis);
            }
        });
    }

    public void onPause() {
        // A null token removes every pending callback of this handler, repeating and one-shot
        // alike. Nothing runs again until something is posted anew.
        handler.removeCallbacksAndMessages(null);
    }
}
