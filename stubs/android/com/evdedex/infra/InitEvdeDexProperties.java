// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

import com.evdedex.infra.callbacks.InitEvdeDexCallBack;

/** What the SDK is initialized with. */
public class InitEvdeDexProperties {
    private final String brandId;
    private final String appId;
    private final MonitoringInitParams monitoringInitParams;
    private final InitEvdeDexCallBack initCallBack;

    public InitEvdeDexProperties(String brandId, String appId, MonitoringInitParams monitoringInitParams,
                                 InitEvdeDexCallBack initCallBack) {
        this.brandId = brandId;
        this.appId = appId;
        this.monitoringInitParams = monitoringInitParams;
        this.initCallBack = initCallBack;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getAppId() {
        return appId;
    }

    public MonitoringInitParams getMonitoringInitParams() {
        return monitoringInitParams;
    }

    public InitEvdeDexCallBack getInitCallBack() {
        return initCallBack;
    }
}
