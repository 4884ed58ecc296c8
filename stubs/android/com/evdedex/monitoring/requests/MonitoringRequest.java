// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.requests;

import android.content.Context;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.monitoring.cache.MonitoringParamsCache;
import com.evdedex.monitoring.model.LPMonitoringIdentity;
import com.evdedex.monitoring.sdk.MonitoringParams;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A call of the monitoring service for the consumer's identities; the visit ids it answers are kept. */
public abstract class MonitoringRequest {
    private static final String URL = "https://%s/api/account/%s/app/%s/%s?v=1.0";

    private final List<LPMonitoringIdentity> identities;
    private final MonitoringParams params;

    MonitoringRequest(Context context, List<LPMonitoringIdentity> identities, MonitoringParams params) {
        this.identities = identities;
        this.params = params;
    }

    protected abstract String getPath();

    protected abstract void onSuccess(JSONObject answer);

    protected abstract void onError(MonitoringErrorType type, Exception exception);

    public void execute(String brandId, MonitoringParamsCache cache) {
        JSONObject body = new JSONObject();
        try {
            JSONArray ids = new JSONArray();
            if (identities != null) {
                for (LPMonitoringIdentity identity : identities) {
                    ids.put(new JSONObject().put("consumerId", identity.getConsumerId()).put("issuer", identity.getIssuer()));
                }
            }
            body.put("identities", ids);
            if (params != null) {
                body.putOpt("entryPoints", params.getEntryPoints());
                body.putOpt("engagementAttributes", params.getEngagementAttributes());
            }
            body.putOpt("visitorId", cache.getVisitorId());
        } catch (JSONException e) {
            onError(MonitoringErrorType.PARAMETER_MISSING, e);
            return;
        }
        String url = String.format(URL, cache.getDomain(), brandId, cache.getAppInstallId(), getPath());
        HttpHandler.execute("POST", url, null, body.toString(), new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject answer = new JSONObject(result);
                    cache.setVisit(answer.optString("visitorId"), answer.optString("sessionId"));
                    MonitoringRequest.this.onSuccess(answer);
                } catch (JSONException e) {
                    MonitoringRequest.this.onError(MonitoringErrorType.REQUEST_ERROR, e);
                }
            }

            @Override
            public void onError(Exception error) {
                MonitoringRequest.this.onError(MonitoringErrorType.REQUEST_ERROR, error);
            }
        });
    }
}
