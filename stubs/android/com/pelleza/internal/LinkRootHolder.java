// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import com.pelleza.internal.link.root.LinkRootView;

/** Holds the dependencies Link's root screen is built from. */
public class LinkRootHolder {
    private final LinkActivityComponent component;

    public LinkRootHolder(LinkActivityComponent component) {
        this.component = component;
    }

    public LinkActivityComponent getComponent() {
        return component;
    }

    /** The root screen's own parts: its presenter and view. */
    public static class Module {
        final LinkRootPresenter presenter;
        final LinkRootView view;

        public Module(LinkRootPresenter presenter, LinkRootView view) {
            this.presenter = presenter;
            this.view = view;
        }
    }
}
