// Stand-in for Crashlytics, which the registry does not serve; members the app calls only.
package com.crashlytics.android;

import android.util.Log;

/** Writes what would be reported to the local log; nothing is sent anywhere. */
public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {}

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal", throwable);
    }
}
