// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.util.Log;

/** The SDK's logger, writing to the device log. */
public final class PlaidLog {
    private static final PlaidLog LOGGER = new PlaidLog();

    private PlaidLog() {}

    public static PlaidLog getLogger() {
        return LOGGER;
    }

    public void info(String message) {
        Log.i("Plaid", message);
    }

    public void log(int priority, Throwable error, String message) {
        Log.println(priority, "Plaid", (message == null ? "" : message + "\n") + Log.getStackTraceString(error));
    }

    public void log(Throwable error, String message) {
        log(Log.ERROR, error, message);
    }
}
