/*
 * Provides one lazily created shared instance that builds a tracking Feature from a context and a
 * fixed settings map, and holds two event-name constants.
 */
package com.dorvotro.android.utils;

import android.content.Context;

import com.kochava.android.tracker.Feature;

import java.util.HashMap;

public class KochavaTracking {
    public static final String KOCHAVA_SIGNUP = "Signup";
    public static final String KOCHAVA_TRANSFER = "Transfer";

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile KochavaTracking sInstance = null;

    private KochavaTracking() {}

    public static KochavaTracking getInstance() {
        if (sInstance == null) {
            synchronized(KochavaTracking.class) {
                if (sInstance == null) {
                    sInstance = new KochavaTracking();
                }
            }
        }

        return sInstance;
    }

    public Feature initializeKochava(Context ctx) {
        HashMap<String, Object> datamap = new HashMap<String, Object>();
        datamap.put("kochava_app_id", "YOUR_KOCHAVA_APP_ID");
        datamap.put("currency", "USD");

        // Each call creates a new Feature, and the singleton keeps no reference to it.
        return new Feature(ctx, datamap);
    }
}
