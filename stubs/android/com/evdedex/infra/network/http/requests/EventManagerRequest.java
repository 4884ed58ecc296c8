// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.http.requests;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.network.http.HttpHandler;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Posts event logs to the brand's event manager; answers with the count it took. */
public class EventManagerRequest {
    private static final String URL = "https://%s/api/account/%s/events";

    private final String url;
    private final String token;
    private final List<JSONObject> logs;
    private final ICallback<String, Exception> callback;

    public EventManagerRequest(String domain, String brandId, String token, List<JSONObject> logs,
                               List<String> certificatePinningKeys, ICallback<String, Exception> callback) {
        this.url = String.format(URL, domain, brandId);
        this.token = token;
        this.logs = logs;
        this.callback = callback;
    }

    public void execute() {
        HttpHandler.execute("POST", url, Collections.singletonMap("Authorization", "Bearer " + token),
                new JSONArray(logs).toString(), callback);
    }
}
