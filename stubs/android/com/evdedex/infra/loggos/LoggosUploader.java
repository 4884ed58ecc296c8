// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.loggos;

import java.util.List;

import org.json.JSONObject;

public final class LoggosUploader {
    private LoggosUploader() {
    }

    public interface Callback {
        void onSuccess(String logId);

        void onError(List<JSONObject> messages, Throwable exception);
    }
}
