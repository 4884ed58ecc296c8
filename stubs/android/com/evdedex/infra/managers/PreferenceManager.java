// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdedex.infra.Infra;

/** Values kept per brand (or under "appLevelPreferences") in one shared preferences file. */
public class PreferenceManager {
    private static final PreferenceManager INSTANCE = new PreferenceManager();

    public static PreferenceManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Infra.instance.getApplicationContext().getSharedPreferences("evdedex_preferences", Context.MODE_PRIVATE);
    }

    private static String key(String key, String brandId) {
        return brandId + ":" + key;
    }

    public String getStringValue(String key, String brandId, String defaultValue) {
        return prefs().getString(key(key, brandId), defaultValue);
    }

    public void setStringValue(String key, String brandId, String value) {
        prefs().edit().putString(key(key, brandId), value).apply();
    }

    public boolean getBooleanValue(String key, String brandId, boolean defaultValue) {
        return prefs().getBoolean(key(key, brandId), defaultValue);
    }

    public void setBooleanValue(String key, String brandId, boolean value) {
        prefs().edit().putBoolean(key(key, brandId), value).apply();
    }

    public long getLongValue(String key, String brandId, long defaultValue) {
        return prefs().getLong(key(key, brandId), defaultValue);
    }

    public void setLongValue(String key, String brandId, long value) {
        prefs().edit().putLong(key(key, brandId), value).apply();
    }

    public void remove(String key, String brandId) {
        prefs().edit().remove(key(key, brandId)).apply();
    }
}
