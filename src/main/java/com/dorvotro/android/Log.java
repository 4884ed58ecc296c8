package com.dorvotro.android;

/**
 * The app's log wrapper: hands each line to android.util.Log.
 */
public class Log {

    private Log() {}

    public static int d(String tag, String msg) {
        return android.util.Log.d(tag, msg);
    }
}
