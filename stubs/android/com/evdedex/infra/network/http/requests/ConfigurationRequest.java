// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.http.requests;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.network.http.HttpHandler;

import java.util.List;

/** Fetches the SDK's configuration JSON from the brand's CDN domain. */
public class ConfigurationRequest {
    private static final String URL = "https://%s/sdk/android/configuration.json";

    private final String url;
    private final ICallback<String, Exception> callback;

    public ConfigurationRequest(String cdnDomain, List<String> certificatePinningKeys, ICallback<String, Exception> callback) {
        this.url = String.format(URL, cdnDomain);
        this.callback = callback;
    }

    public void execute() {
        HttpHandler.execute("GET", url, null, null, callback);
    }
}
