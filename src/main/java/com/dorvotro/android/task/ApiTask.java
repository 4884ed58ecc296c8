package com.dorvotro.android.task;

import android.content.Context;

import com.dorvotro.api.ApiClient;
import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

import roboguice.util.RoboAsyncTask;

/**
 * Background task that calls the API as the signed-in user. call() runs off the main thread; the
 * on* callbacks run on the main thread.
 */
public abstract class ApiTask<T> extends RoboAsyncTask<T> {

    /**
     * Filled by each subclass's constructor through the tasks subcomponent, and null before that.
     */
    @Inject
    protected LoginManager mLoginManager;

    protected ApiTask(Context context) {
        super(context);
    }

    /**
     * Read from the login manager at each call, so call() uses the client active when it runs.
     */
    protected ApiClient getClient() {
        return mLoginManager.getClient();
    }

    /**
     * A client whose account calls run on the given account.
     */
    protected ApiClient getClient(String accountId) {
        return mLoginManager.getClient(accountId);
    }
}
