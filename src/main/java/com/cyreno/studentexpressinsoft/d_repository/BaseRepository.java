/*
 * Gives each repository the application and its shared event bus. Registration begins in the
 * constructor, so a subclass's @Subscribe handlers receive events as soon as it is built.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.squareup.otto.Bus;

public abstract class BaseRepository {
    protected ExpressApplication application;
    protected Bus bus;
    /**
     * Tracks bus membership, so repeated registerBus or unregisterBus calls do nothing.
     */
    private boolean registered;

    public BaseRepository(ExpressApplication application) {
        this.application = application;
        bus = application.getBus();
        bus.register(this);
        registered = true;
    }

    public void registerBus(){
        if(!registered){
            bus.register(this);
            registered = true;
        }
    }

    public void unregisterBus(){
        if(registered){
            bus.unregister(this);
            registered = false;
        }
    }

    public abstract void clearRepository();
}
