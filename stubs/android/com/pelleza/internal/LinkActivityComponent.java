// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Context;

/** What Link's screen depends on: its context and the event logger. */
public class LinkActivityComponent {
    private final Context context;
    private final EventLogger eventLogger;

    public LinkActivityComponent(Context context, EventLogger eventLogger) {
        this.context = context;
        this.eventLogger = eventLogger;
    }

    public Context context() {
        return context;
    }

    public EventLogger eventLogger() {
        return eventLogger;
    }
}
