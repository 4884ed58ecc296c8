package com.dorvotro.android.utils.analytics;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Event tracking for the screens. This build sends events nowhere: each one is written to the log
 * only.
 */
public class AnalyticsTracking {

    /**
     * Events only reach the log at debug level, so with debug logging off a tracked event leaves
     * no trace at all.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AnalyticsTracking.class);

    /**
     * Called once by the attribution tracker at start-up.
     */
    public void initializeEventTracking(Context context) {
        LOGGER.debug("Analytics event tracking started for {}", context.getPackageName());
    }

    public void trackEvent(Event event) {
        // An empty map makes the logged line just the event's name, formatted the same way as
        // calls that pass properties.
        trackEvent(event, Collections.<Property, Object>emptyMap());
    }

    public void trackEvent(Event event, Map<? extends Property, ?> properties) {
        // Each property adds " KEY=value" in the map's own iteration order: event E with property
        // P set to 3 logs "E P=3"; a null value prints as "null".
        StringBuilder sb = new StringBuilder(event.name());
        for (Map.Entry<? extends Property, ?> entry : properties.entrySet()) {
            sb.append(' ').append(entry.getKey().name()).append('=').append(entry.getValue());
        }
        LOGGER.debug("Analytics event: {}", sb);
    }
}
