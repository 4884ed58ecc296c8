// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.controller;

import com.evdedex.infra.managers.PreferenceManager;

/** Connection values of a brand that outlive the process. */
public class ConnectionParamsCache {
    private final String brandId;

    ConnectionParamsCache(String brandId) {
        this.brandId = brandId;
    }

    public void updateLeCdnVersion(String version) {
        PreferenceManager.getInstance().setStringValue("le_cdn_version", brandId, version);
    }
}
