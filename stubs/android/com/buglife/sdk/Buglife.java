// Stand-in for Buglife, which the registry does not serve; members the app calls only.
package com.buglife.sdk;

import java.util.HashMap;
import java.util.Map;

/** Keeps the reporter's user email and attributes locally; no report is ever sent. */
public final class Buglife {
    private static String sUserEmail;
    private static final Map<String, String> sAttributes = new HashMap<>();

    private Buglife() {}

    public static synchronized void setUserEmail(String userEmail) {
        sUserEmail = userEmail;
    }

    public static synchronized void putAttribute(String key, String value) {
        sAttributes.put(key, value);
    }
}
