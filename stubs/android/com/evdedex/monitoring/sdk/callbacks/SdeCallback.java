// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.sdk.callbacks;

import org.json.JSONObject;

/** The monitoring service's answer to reported engagement attributes. */
public interface SdeCallback extends MonitoringErrorCallback {
    void onSuccess(JSONObject sdeResponse);
}
