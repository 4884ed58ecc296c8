// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.controller;

import com.evdedex.infra.auth.LPAuthenticationParams;

import java.util.HashMap;
import java.util.Map;

/** A brand's account: how its consumer signs in, its service domains and whether it is signed in. */
public class AmsAccount {
    private final String brandId;
    /** How the consumer signs in; a field, as the push helper reads it. */
    public LPAuthenticationParams lPAuthenticationParams;
    private String connectorId;
    private final Map<String, String> serviceUrls = new HashMap<>();
    private boolean authenticated;

    AmsAccount(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setLPAuthenticationParams(LPAuthenticationParams params) {
        lPAuthenticationParams = params;
        authenticated = false;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    Map<String, String> getServiceUrls() {
        return serviceUrls;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void sendAuthenticationCompletedStatus() {
        authenticated = true;
    }
}
