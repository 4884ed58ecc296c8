// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.analytics;

/** The generation of the public API a call came through. */
public enum LPAPIVersion {
    VERSION_1("v1"), VERSION_2("v2");

    private final String value;

    LPAPIVersion(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
