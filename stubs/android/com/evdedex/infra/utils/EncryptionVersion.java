// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

/** How a stored value is encrypted: not at all, or with the app's key (VERSION_1). */
public enum EncryptionVersion {
    NONE, VERSION_1;

    public static EncryptionVersion fromInt(int ordinal) {
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : NONE;
    }
}
