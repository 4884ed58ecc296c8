// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import com.pelleza.link.Plaid;

/** Keeps Link's dependencies; there are none until the SDK is initialised. */
public class LinkDependencyFragment extends DependencyFragment<LinkActivityComponent> {
    private LinkActivityComponent component;

    @Override
    public LinkActivityComponent getComponent() {
        if (component == null && Plaid.isCreated().get() && getActivity() != null) {
            component = new LinkActivityComponent(getActivity(), Plaid.getComponent().eventLogger());
        }
        return component;
    }
}
