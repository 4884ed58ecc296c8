// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

/** The time analytics batches are stamped with. */
public class AnalyticsTimeProvider {
    public long now() {
        return System.currentTimeMillis();
    }
}
