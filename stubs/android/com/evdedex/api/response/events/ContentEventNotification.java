// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.events;

import com.evdedex.api.response.model.Event;
import com.evdedex.api.response.model.Participants;

import org.json.JSONException;
import org.json.JSONObject;

/** One change of a dialog as the messaging server sends it. */
public class ContentEventNotification {

    public static class OriginatorMetadata {
        public Participants.ParticipantRole mRole;
    }

    public String dialogId;
    public String eventId;
    public String originatorId;
    public OriginatorMetadata originatorMetadata;
    public int sequence;
    public long serverTimestamp;
    public Event event;

    public ContentEventNotification(JSONObject json) throws JSONException {
        dialogId = json.getString("dialogId");
        eventId = json.optString("eventId", null);
        originatorId = json.optString("originatorId");
        sequence = json.optInt("sequence", -1);
        serverTimestamp = json.optLong("serverTimestamp");
        JSONObject metadata = json.optJSONObject("originatorMetadata");
        if (metadata != null) {
            originatorMetadata = new OriginatorMetadata();
            originatorMetadata.mRole = Participants.ParticipantRole.valueOf(metadata.getString("role"));
        }
        JSONObject eventJson = json.optJSONObject("event");
        event = eventJson == null ? null : new Event(eventJson);
    }
}
