package com.dorvotro.android.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Process-wide singleton built lazily by getInstance. Events only go to the local log; nothing is
 * sent to a remote analytics service.
 */
public class MixpanelTracking {
    private static final String TAG = "MixpanelTracking";

    private static volatile MixpanelTracking sInstance = null;

    private MixpanelTracking() {}

    public static MixpanelTracking getInstance() {
        // Double-checked locking. The volatile field makes the finished instance visible to other
        // threads, and the second check inside the lock keeps two callers from both building one.
        if (sInstance == null) {
            synchronized(MixpanelTracking.class) {
                if (sInstance == null) {
                    sInstance = new MixpanelTracking();
                }
            }
        }

        return sInstance;
    }

    /**
     * Logs the event name followed by its property values.
     */
    public void trackEvent(String event, String... properties) {
        Log.d(TAG, properties.length == 0 ? event : event + ": " + TextUtils.join(", ", properties));
    }
}
