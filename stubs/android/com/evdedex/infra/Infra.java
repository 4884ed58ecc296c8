// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

import android.content.Context;

import com.evdedex.infra.eventmanager.EventManagerService;
import com.evdedex.infra.loggos.Loggos;
import com.evdedex.infra.managers.ConsumerManager;

/** The SDK's process-wide pieces: the application context, the consumer, the log uploader and the event log. */
public class Infra {
    public static Infra instance = new Infra();

    private Context applicationContext;
    private ConsumerManager consumerManager = new ConsumerManager();
    private Loggos loggos = new Loggos();
    private EventManagerService eventManagerService = new EventManagerService();

    /** Starts a session of the SDK for the brand: no consumer yet, nothing uploaded or logged. */
    public void init(Context context, String brandId) {
        applicationContext = context.getApplicationContext();
        consumerManager = new ConsumerManager();
        consumerManager.setBrandId(brandId);
        loggos = new Loggos();
        eventManagerService = new EventManagerService();
    }

    public boolean isInitialized() {
        return applicationContext != null;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public ConsumerManager getConsumerManager() {
        return consumerManager;
    }

    public Loggos getLoggos() {
        return loggos;
    }

    public EventManagerService getEventManagerService() {
        return eventManagerService;
    }
}
