// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.auth;

import java.util.ArrayList;
import java.util.List;

/** How the consumer signs in: an auth code of the host app (AUTH) and its redirect URI. */
public class LPAuthenticationParams {
    private final LPAuthenticationType authType;
    private String authKey;
    private String hostAppRedirectUri;
    private final List<String> certificatePinningKeys = new ArrayList<>();

    public LPAuthenticationParams() {
        this(LPAuthenticationType.AUTH);
    }

    public LPAuthenticationParams(LPAuthenticationType authType) {
        this.authType = authType;
    }

    public LPAuthenticationParams setAuthKey(String authKey) {
        this.authKey = authKey;
        return this;
    }

    public LPAuthenticationParams setHostAppRedirectUri(String hostAppRedirectUri) {
        this.hostAppRedirectUri = hostAppRedirectUri;
        return this;
    }

    public LPAuthenticationType getAuthType() {
        return authType;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getHostAppRedirectUri() {
        return hostAppRedirectUri;
    }

    public List<String> getCertificatePinningKeys() {
        return certificatePinningKeys;
    }
}
