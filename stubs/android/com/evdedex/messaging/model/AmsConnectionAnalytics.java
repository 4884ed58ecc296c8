// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import android.os.SystemClock;

import com.evdedex.infra.log.LPLog;

import java.util.HashMap;
import java.util.Map;

/** Logs how long each connection step took. */
public final class AmsConnectionAnalytics {
    private static final Map<String, Long> STARTS = new HashMap<>();

    private AmsConnectionAnalytics() {
    }

    private static synchronized void start(String step) {
        STARTS.put(step, SystemClock.elapsedRealtime());
    }

    private static synchronized void end(String step) {
        Long start = STARTS.remove(step);
        if (start != null) {
            LPLog.INSTANCE.d("AmsConnectionAnalytics", step + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }

    public static void closeConnectionTaskStart() { start("closeConnection"); }
    public static void closeConnectionTaskEnd() { end("closeConnection"); }
    public static void configurationFetcherTaskStart() { start("configurationFetcher"); }
    public static void configurationFetcherTaskEnd() { end("configurationFetcher"); }
    public static void idpTaskStart() { start("idp"); }
    public static void idpTaskEnd() { end("idp"); }
    public static void collectSDKConfigurationDataTaskStart() { start("collectSDKConfigurationData"); }
    public static void collectSDKConfigurationDataTaskEnd() { end("collectSDKConfigurationData"); }
}
