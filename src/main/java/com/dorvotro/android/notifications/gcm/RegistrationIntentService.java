package com.dorvotro.android.notifications.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Service for registering the device for push notifications; holds the injected login manager.
 */
public class RegistrationIntentService extends IntentService {
    /**
     * This is set by RegistrationIntentService_MembersInjector and is null until that runs.
     */
    @Inject LoginManager mLoginManager;

    public RegistrationIntentService() {
        // IntentService uses this name for its worker thread.
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
