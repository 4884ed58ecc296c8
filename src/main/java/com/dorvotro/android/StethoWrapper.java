package com.dorvotro.android;

import android.app.Application;

import com.facebook.stetho.Stetho;

import javax.inject.Inject;

/**
 * Wraps the Stetho debug bridge: building it starts Stetho with its default inspectors and dump
 * plugins for the application.
 */
public class StethoWrapper {

    @Inject
    public StethoWrapper(Application context) {
        Stetho.initializeWithDefaults(context);
    }
}
