// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.managers;

import android.content.Context;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.monitoring.cache.MonitoringParamsCache;
import com.evdedex.monitoring.requests.MonitoringRequest;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorCallback;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;

import org.json.JSONObject;

/** Runs monitoring requests once the brand's monitoring domain ("smt") is known from the domain service. */
public class MonitoringRequestManager {
    private final String brandId;
    private final MonitoringParamsCache cache;

    public MonitoringRequestManager(String brandId, MonitoringParamsCache cache) {
        this.brandId = brandId;
        this.cache = cache;
    }

    public void csdsDependantRequest(Context context, MonitoringRequest request, MonitoringErrorCallback callback) {
        if (cache.getDomain() != null) {
            request.execute(brandId, cache);
            return;
        }
        HttpHandler.execute("GET", String.format(AccountsController.CSDS_URL, brandId), null, null, new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                String domain = null;
                try {
                    domain = new JSONObject(result).optString("smt", null);
                } catch (Exception ignored) {
                    // an unreadable answer names no domain
                }
                if (domain == null) {
                    callback.onError(MonitoringErrorType.CSDS_ERROR, new Exception("No monitoring domain for " + brandId));
                    return;
                }
                cache.setDomain(domain);
                request.execute(brandId, cache);
            }

            @Override
            public void onError(Exception error) {
                callback.onError(MonitoringErrorType.CSDS_ERROR, error);
            }
        });
    }
}
