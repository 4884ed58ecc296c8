// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.http.requests;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.network.http.HttpHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Exchanges the host app's auth code for the consumer's token at the IDP. */
public class IdpRequest {
    private static final String URL = "https://%s/api/account/%s/authenticate?v=1.0";

    private final String url;
    private final LPAuthenticationParams params;
    private final String hostVersion;
    private final String connectorId;
    private final ICallback<String, Exception> callback;

    public IdpRequest(String idpDomain, String brandId, LPAuthenticationParams params, String hostVersion,
                      String connectorId, List<String> certificatePinningKeys, ICallback<String, Exception> callback) {
        this.url = String.format(URL, idpDomain, brandId);
        this.params = params;
        this.hostVersion = hostVersion;
        this.connectorId = connectorId;
        this.callback = callback;
    }

    public void execute() {
        JSONObject body = new JSONObject();
        try {
            body.put("authCode", params.getAuthKey());
            body.put("redirect_uri", params.getHostAppRedirectUri());
            body.put("connectorId", connectorId);
            body.put("hostVersion", hostVersion);
        } catch (JSONException e) {
            callback.onError(e);
            return;
        }
        HttpHandler.execute("POST", url, null, body.toString(), new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                try {
                    callback.onSuccess(new JSONObject(result).getString("token"));
                } catch (JSONException e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        });
    }
}
