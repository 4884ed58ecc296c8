package com.dorvotro.android.utils;

import android.app.Application;

import javax.inject.Inject;

/**
 * Wraps the memory leak watcher for the application. This build carries no leak detection.
 */
public class RefWatcherWrapper {

    /**
     * Holds the application, not an activity, so it keeps no screen alive.
     */
    private final Application mApplication;

    @Inject
    public RefWatcherWrapper(Application applicationContext) {
        mApplication = applicationContext;
    }
}
