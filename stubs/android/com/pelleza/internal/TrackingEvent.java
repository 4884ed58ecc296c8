// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

/** One analytics event of a Link session. */
public class TrackingEvent {
    public final EventType type;
    public final String linkSessionId;
    public final String name;

    public TrackingEvent(EventType type, String linkSessionId, String name) {
        this.type = type;
        this.linkSessionId = linkSessionId;
        this.name = name;
    }
}
