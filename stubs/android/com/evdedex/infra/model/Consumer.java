// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.model;

import com.evdedex.infra.auth.LPAuthenticationParams;

/** The signed-in consumer of a brand: its id and the token the IDP gave it. */
public class Consumer {
    private final String brandId;
    private final String consumerId;
    private final String lpToken;
    private final LPAuthenticationParams lpAuthenticationParams;

    public Consumer(String brandId, String consumerId, String lpToken, LPAuthenticationParams lpAuthenticationParams) {
        this.brandId = brandId;
        this.consumerId = consumerId;
        this.lpToken = lpToken;
        this.lpAuthenticationParams = lpAuthenticationParams;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getLpToken() {
        return lpToken;
    }

    public LPAuthenticationParams getLpAuthenticationParams() {
        return lpAuthenticationParams;
    }

    @Override
    public String toString() {
        return "Consumer{" + brandId + ", " + consumerId + "}";
    }
}
