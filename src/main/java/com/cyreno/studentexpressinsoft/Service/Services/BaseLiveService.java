/*
 * Base for bus-driven services: it registers itself on the application's bus so that subclass
 * subscriber methods receive requests, and it routes replies back through a Handler.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.os.Handler;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.squareup.otto.Bus;

public class BaseLiveService {

    protected final Bus bus;
    protected final Handler handler;
    protected final ExpressApplication application;

    public BaseLiveService(ExpressApplication application) {
        this.application = application;
        this.bus = application.getBus();
        this.handler = new Handler();

        bus.register(this);
    }

    /**
     * Defers the bus post to the handler's looper thread, so the event is delivered there
     * whichever thread calls this.
     */
    protected void post(final Object event) {
        handler.post(new Runnable(){
            @Override
            public void run() {
                bus.post(event);
            }
        });
    }

    protected void postToMainTread(Runnable runnable) {
        handler.post(runnable);
    }


}
