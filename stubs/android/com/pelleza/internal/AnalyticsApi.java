// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Context;

import io.reactivex.Completable;

import java.util.List;

/**
 * The analytics service's client. The service can't be had: an upload is written to the device
 * log with its key, library and time, and completes; nothing is sent.
 */
public class AnalyticsApi {
    private final AnalyticsTimeProvider timeProvider;
    private final String segmentKey;
    private final String libraryName;
    private final String libraryVersion;

    public AnalyticsApi(PlaidRetrofit retrofit, Context context, AnalyticsTimeProvider timeProvider,
            String segmentKey, String libraryName, String libraryVersion) {
        this.timeProvider = timeProvider;
        this.segmentKey = segmentKey;
        this.libraryName = libraryName;
        this.libraryVersion = libraryVersion;
    }

    public Completable upload(List<String> batch) {
        return Completable.fromAction(() -> PlaidLog.getLogger().info("analytics batch of " + batch.size()
                + " events for " + segmentKey + " from " + libraryName + " " + libraryVersion
                + " at " + timeProvider.now()));
    }
}
