// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

/** Holds the dependencies the redirect screen is built from. */
public class RedirectHolder {
    private final RedirectActivityComponent component;

    public RedirectHolder(RedirectActivityComponent component) {
        this.component = component;
    }

    public RedirectActivityComponent getComponent() {
        return component;
    }
}
