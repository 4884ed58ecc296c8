// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import com.evdedex.api.response.events.ContentEventNotification;
import com.evdedex.infra.managers.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The quick replies of the latest agent message that offered some, kept per brand. */
public class QuickRepliesMessageHolder {
    private static final String KEY = "quick_replies_preference_key";

    private final String brandId;
    private final String quickReplies;
    private final int sequence;

    QuickRepliesMessageHolder(String brandId, String quickReplies, int sequence) {
        this.brandId = brandId;
        this.quickReplies = quickReplies;
        this.sequence = sequence;
    }

    /** Null when the event offers no quick replies. */
    public static QuickRepliesMessageHolder fromContentEventNotification(String brandId, ContentEventNotification event) {
        if (event.event == null || event.event.quickReplies == null) {
            return null;
        }
        return new QuickRepliesMessageHolder(brandId, event.event.quickReplies.toString(), event.sequence);
    }

    public static QuickRepliesMessageHolder loadFromSharedPreferences(String brandId) {
        String stored = PreferenceManager.getInstance().getStringValue(KEY, brandId, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            return new QuickRepliesMessageHolder(brandId, json.getString("quickReplies"), json.getInt("sequence"));
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean newerThan(QuickRepliesMessageHolder other) {
        return sequence > other.sequence;
    }

    public void writeToSharedPreferences() {
        try {
            JSONObject json = new JSONObject().put("quickReplies", quickReplies).put("sequence", sequence);
            PreferenceManager.getInstance().setStringValue(KEY, brandId, json.toString());
        } catch (JSONException ignored) {
            // strings and ints always go into a JSONObject
        }
    }

    @Override
    public String toString() {
        return "QuickReplies{seq " + sequence + ": " + quickReplies + "}";
    }
}
