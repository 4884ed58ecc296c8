// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.controller;

import com.evdedex.infra.auth.LPAuthenticationParams;

import java.util.HashMap;
import java.util.Map;

/** A brand's account: how its consumer signs in, its service domains and whether it is signed in. */
public class AmsAccount {
    /** How the consumer signs in; a field, as the push helper reads it. */
    public LPAuthenticationParams lPAuthenticationParams;
    private final Map<String, String> serviceUrls = new HashMap<>();
    private boolean authenticated;

    AmsAccount() {
    }

    public void setLPAuthenticationParams(LPAuthenticationParams params) {
        lPAuthenticationParams = params;
        authenticated = false;
    }

    /** The host app's IDP connector; none is set up in this app. */
    public String getConnectorId() {
        return null;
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
