/*
 * Each helper fetches the default SharedPreferences for the context and reads or writes one typed
 * key, so every caller shares a single store.
 */
package com.dorvotro.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values in the app's default shared preferences.
 */
public class PreferenceUtils {

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Getters return the default only when the key is missing; a key stored under another type
     * makes them throw ClassCastException.
     */
    public static int getPrefsInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static boolean getPrefsBool(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static String getPrefsString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * Setters use apply, so the in-memory value changes at once and the disk write happens in the
     * background.
     */
    public static void putPrefsBool(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putPrefsInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putPrefsString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }
}
