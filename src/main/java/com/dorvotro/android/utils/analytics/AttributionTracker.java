/*
 * Contract each attribution adapter fulfils, so Analytics can broadcast events and opt changes to
 * all of them.
 */
package com.dorvotro.android.utils.analytics;

public interface AttributionTracker {
    void track(String event);
    void optIn();
    void optOut();
}
