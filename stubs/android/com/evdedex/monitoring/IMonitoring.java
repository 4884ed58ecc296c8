// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring;

import android.content.Context;

import com.evdedex.monitoring.model.LPMonitoringIdentity;
import com.evdedex.monitoring.sdk.MonitoringParams;
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback;
import com.evdedex.monitoring.sdk.callbacks.SdeCallback;

import java.util.List;

public interface IMonitoring {
    boolean logout();

    boolean isInitialized();

    void getEngagement(Context context, List<LPMonitoringIdentity> identities, MonitoringParams monitoringParams,
                       EngagementCallback callback);

    void sendSde(Context context, List<LPMonitoringIdentity> identities, MonitoringParams monitoringParams,
                 SdeCallback callback);
}
