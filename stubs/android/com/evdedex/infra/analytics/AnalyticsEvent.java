// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/** One analytics event: its name and its properties. */
public class AnalyticsEvent {
    private final Object eventName;
    private final EventProperty[] eventProperties;

    public AnalyticsEvent(Object eventName, EventProperty... eventProperties) {
        this.eventName = eventName;
        this.eventProperties = eventProperties;
    }

    public Object getEventName() {
        return eventName;
    }

    public EventProperty[] getEventProperties() {
        return eventProperties;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event_name", String.valueOf(eventName));
        for (EventProperty property : eventProperties) {
            json.put(property.getName(), property.getValue() == null ? JSONObject.NULL : String.valueOf(property.getValue()));
        }
        return json;
    }
}
