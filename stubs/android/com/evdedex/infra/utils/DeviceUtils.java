// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getOsName() {
        return "Android";
    }
}
