// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** The event logs not yet sent, per brand, as a JSON array of strings in private preferences. */
public class EventManagerPreferences {
    private SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("evdedex_event_manager", Context.MODE_PRIVATE);
    }

    public synchronized void addEventToLogPreferences(String event, String brandId) {
        JSONArray logs = read(brandId);
        logs.put(event);
        prefs.edit().putString(brandId, logs.toString()).apply();
    }

    public synchronized List<String> fetchLogsFromPreferences(String brandId) {
        JSONArray logs = read(brandId);
        List<String> list = new ArrayList<>(logs.length());
        for (int i = 0; i < logs.length(); i++) {
            list.add(logs.optString(i));
        }
        return list;
    }

    public synchronized void clearLogsFromPreferences(String brandId) {
        prefs.edit().remove(brandId).apply();
    }

    public synchronized void clearAll() {
        prefs.edit().clear().apply();
    }

    private JSONArray read(String brandId) {
        try {
            return new JSONArray(prefs.getString(brandId, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
