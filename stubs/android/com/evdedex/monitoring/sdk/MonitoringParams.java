// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.sdk;

import org.json.JSONArray;

/** Where the consumer is in the app (entry points) and what it did there (engagement attributes). */
public class MonitoringParams {
    private final JSONArray entryPoints;
    private final JSONArray engagementAttributes;

    public MonitoringParams(JSONArray entryPoints, JSONArray engagementAttributes) {
        this.entryPoints = entryPoints;
        this.engagementAttributes = engagementAttributes;
    }

    public JSONArray getEntryPoints() {
        return entryPoints;
    }

    public JSONArray getEngagementAttributes() {
        return engagementAttributes;
    }
}
