// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.sdk.callbacks;

public interface MonitoringErrorCallback {
    void onError(MonitoringErrorType errorType, Exception exception);
}
