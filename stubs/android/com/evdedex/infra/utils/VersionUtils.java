// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The host app's version, and the SDK's own version against a required minimum. */
public final class VersionUtils {
    public static final String SDK_VERSION = "5.8.0";

    private VersionUtils() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when this SDK's version is at least minVersion (dotted numbers, compared part by part). */
    public static boolean isValidSdkVersion(String minVersion) {
        String[] have = SDK_VERSION.split("\\.");
        String[] need = minVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int h = i < have.length ? Integer.parseInt(have[i]) : 0;
            int n = i < need.length ? Integer.parseInt(need[i]) : 0;
            if (h != n) {
                return h > n;
            }
        }
        return true;
    }
}
