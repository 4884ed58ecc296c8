// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.model;

/** Who the consumer is for monitoring: an id and who issued it. */
public class LPMonitoringIdentity {
    private final String consumerId;
    private final String issuer;

    public LPMonitoringIdentity(String consumerId, String issuer) {
        this.consumerId = consumerId;
        this.issuer = issuer;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getIssuer() {
        return issuer;
    }
}
