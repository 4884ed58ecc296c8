// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.requests;

import android.content.Context;

import com.evdedex.monitoring.model.LPMonitoringIdentity;
import com.evdedex.monitoring.sdk.MonitoringParams;
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;

import java.util.List;

import org.json.JSONObject;

/** Asks which engagements the consumer is offered. */
public class GetEngagementRequest extends MonitoringRequest {
    private final EngagementCallback callback;

    public GetEngagementRequest(Context context, List<LPMonitoringIdentity> identities, MonitoringParams params,
                                EngagementCallback callback) {
        super(context, identities, params);
        this.callback = callback;
    }

    @Override
    protected String getPath() {
        return "engagement";
    }

    @Override
    protected void onSuccess(JSONObject answer) {
        callback.onSuccess(answer);
    }

    @Override
    protected void onError(MonitoringErrorType type, Exception exception) {
        callback.onError(type, exception);
    }
}
