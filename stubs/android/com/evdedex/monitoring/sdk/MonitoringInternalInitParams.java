// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.sdk;

import android.content.Context;

public class MonitoringInternalInitParams {
    private final Context applicationContext;
    private final String accountId;
    private final String appInstallId;

    public MonitoringInternalInitParams(Context applicationContext, String accountId, String appInstallId) {
        this.applicationContext = applicationContext;
        this.accountId = accountId;
        this.appInstallId = appInstallId;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAppInstallId() {
        return appInstallId;
    }

    @Override
    public String toString() {
        return "MonitoringInternalInitParams{" + accountId + ", " + appInstallId + "}";
    }
}
