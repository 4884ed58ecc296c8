// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

/** The time an analytics event is stamped with. */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    public static Long getStartTime() {
        return System.currentTimeMillis();
    }
}
