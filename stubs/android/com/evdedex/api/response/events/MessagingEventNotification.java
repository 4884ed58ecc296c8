// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.events;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A batch of dialog changes: {"type": "ms.MessagingEventNotification", "body": {"changes": [...]}}. */
public class MessagingEventNotification {
    public final ArrayList<ContentEventNotification> body = new ArrayList<>();

    public MessagingEventNotification(JSONObject json) throws JSONException {
        JSONArray changes = json.getJSONObject("body").getJSONArray("changes");
        for (int i = 0; i < changes.length(); i++) {
            body.add(new ContentEventNotification(changes.getJSONObject(i)));
        }
    }
}
