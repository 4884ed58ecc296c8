// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

/** Writes Link's tracking events to the device log; the analytics service is not reached. */
public class EventLogger {
    public void log(TrackingEvent event) {
        PlaidLog.getLogger().info(event.type + " " + event.name + " (session " + event.linkSessionId + ")");
    }
}
