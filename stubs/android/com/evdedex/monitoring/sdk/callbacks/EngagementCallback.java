// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.sdk.callbacks;

import org.json.JSONObject;

/** The engagements the monitoring service offers the consumer. */
public interface EngagementCallback extends MonitoringErrorCallback {
    void onSuccess(JSONObject engagementResponse);
}
