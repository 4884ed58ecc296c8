// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

/** The graph of Link's root screen. */
public interface LinkRootComponent {
    EventLogger eventLogger();
}
