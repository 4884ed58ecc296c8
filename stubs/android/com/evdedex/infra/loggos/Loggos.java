// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.loggos;

import android.text.TextUtils;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.analytics.AnalyticsEvent;
import com.evdedex.infra.network.http.HttpHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Uploads the SDK's analytics reports to the log service of the brand's domain. */
public class Loggos {
    private static final String URL = "https://%s/api/loggos/analytics";

    private String domain;
    private String brandId;

    public void init(String domain, String brandId, List<String> certificatePinningKeys) {
        this.domain = domain;
        this.brandId = brandId;
    }

    /** Sends the user properties with every event queued so far, as one report. */
    public void uploadAnalyticsReport(Map<String, Object> userProperties, Queue<AnalyticsEvent> events,
                                      LoggosUploader.Callback callback) {
        List<JSONObject> messages = new ArrayList<>();
        JSONObject report = new JSONObject();
        try {
            for (AnalyticsEvent event : events) {
                messages.add(event.toJson());
            }
            report.put("accountId", brandId);
            report.put("userProperties", new JSONObject(userProperties));
            report.put("events", new JSONArray(messages));
        } catch (JSONException e) {
            callback.onError(messages, e);
            return;
        }
        if (TextUtils.isEmpty(domain)) {
            callback.onError(messages, new Exception("Loggos is not initialized."));
            return;
        }
        HttpHandler.execute("POST", String.format(URL, domain), Collections.emptyMap(), report.toString(),
                new ICallback<String, Exception>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            callback.onSuccess(new JSONObject(result).getString("logId"));
                        } catch (JSONException e) {
                            callback.onError(messages, e);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        callback.onError(messages, error);
                    }
                });
    }
}
