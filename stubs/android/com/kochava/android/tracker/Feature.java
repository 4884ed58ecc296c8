// Stand-in for the Kochava tracker, which the registry does not serve; members the app calls only.
package com.kochava.android.tracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** A tracker built from its settings; it records nothing remote. */
public class Feature {
    private final Context mContext;
    private final Map<String, Object> mSettings;

    public Feature(Context context, HashMap<String, Object> settings) {
        mContext = context;
        mSettings = new HashMap<>(settings);
    }
}
