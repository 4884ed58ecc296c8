// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.http.requests;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.PushUnregisterType;
import com.evdedex.infra.network.http.HttpHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Tells the pusher service to stop sending pushes for the consumer to this app. */
public class UnregisterPushRequest {
    private final String url;
    private final String consumerId;
    private final String appId;
    private final String platform;
    private final String authType;
    private PushUnregisterType unregisterType;
    private ICallback<Void, Exception> callback;

    public UnregisterPushRequest(String url, String consumerId, String appId, String platform, String authType,
                                 List<String> certificatePinningKeys) {
        this.url = url;
        this.consumerId = consumerId;
        this.appId = appId;
        this.platform = platform;
        this.authType = authType;
    }

    public UnregisterPushRequest setUnregisterType(PushUnregisterType unregisterType) {
        this.unregisterType = unregisterType;
        return this;
    }

    public UnregisterPushRequest setCallback(ICallback<Void, Exception> callback) {
        this.callback = callback;
        return this;
    }

    public void execute() {
        JSONObject body = new JSONObject();
        try {
            body.put("consumerId", consumerId);
            body.put("appId", appId);
            body.put("platform", platform);
            body.put("authType", authType);
            body.put("type", unregisterType == null ? PushUnregisterType.ALL.name() : unregisterType.name());
        } catch (JSONException e) {
            callback.onError(e);
            return;
        }
        HttpHandler.execute("POST", url, null, body.toString(), new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        });
    }
}
