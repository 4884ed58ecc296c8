// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.cache;

/** The monitoring values of a brand for the session: install id, monitoring domain, ids the service gave. */
public class MonitoringParamsCache {
    private final String brandId;
    private String appInstallId;
    private String domain;
    private String visitorId;
    private String sessionId;

    public MonitoringParamsCache(String brandId) {
        this.brandId = brandId;
    }

    public String getAppInstallId() {
        return appInstallId;
    }

    public void setAppInstallId(String appInstallId) {
        this.appInstallId = appInstallId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisit(String visitorId, String sessionId) {
        this.visitorId = visitorId;
        this.sessionId = sessionId;
    }

    public void clear() {
        appInstallId = null;
        domain = null;
        visitorId = null;
        sessionId = null;
    }
}
