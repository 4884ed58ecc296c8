// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.app.Application;

/** The SDK's graph: the Link session and the event logger. */
public class PlaidComponent {
    private final LinkComponent linkComponent = new LinkComponent();
    private final EventLogger eventLogger = new EventLogger();

    public PlaidComponent(Application application) {
    }

    public LinkComponent linkComponent() {
        return linkComponent;
    }

    public EventLogger eventLogger() {
        return eventLogger;
    }
}
