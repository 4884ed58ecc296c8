// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

import java.util.UUID;

public final class UniqueID {
    private UniqueID() {
    }

    public static String createUniqueMessageEventId() {
        return UUID.randomUUID().toString();
    }
}
