// Stand-in for the Tenjin SDK, which the registry does not serve; members the app calls only.
package com.tenjin.android;

import android.content.Context;

/** Keeps the opt-in state locally; events and connections reach no server. */
public class TenjinSDK {
    private static TenjinSDK sInstance;

    private final Context mContext;
    private final String mApiKey;
    private boolean mOptedIn = true;

    private TenjinSDK(Context context, String apiKey) {
        mContext = context;
        mApiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (sInstance == null) {
            sInstance = new TenjinSDK(context, apiKey);
        }
        return sInstance;
    }

    public void eventWithName(String name) {
    }

    public void optIn() {
        mOptedIn = true;
    }

    public void optOut() {
        mOptedIn = false;
    }

    public void connect() {
    }
}
