// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.requests;

import android.content.Context;

import com.evdedex.monitoring.model.LPMonitoringIdentity;
import com.evdedex.monitoring.sdk.MonitoringParams;
import com.evdedex.monitoring.sdk.callbacks.SdeCallback;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;

import java.util.List;

import org.json.JSONObject;

/** Reports engagement attributes (SDEs) of the consumer. */
public class SendSdeRequest extends MonitoringRequest {
    private final SdeCallback callback;

    public SendSdeRequest(Context context, List<LPMonitoringIdentity> identities, MonitoringParams params,
                                SdeCallback callback) {
        super(context, identities, params);
        this.callback = callback;
    }

    @Override
    protected String getPath() {
        return "report";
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
