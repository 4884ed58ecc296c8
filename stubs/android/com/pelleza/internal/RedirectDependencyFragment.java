// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

/** Keeps the redirect screen's dependencies. */
public class RedirectDependencyFragment extends DependencyFragment<RedirectActivityComponent> {
    private RedirectActivityComponent component;

    @Override
    public RedirectActivityComponent getComponent() {
        if (component == null && getActivity() != null) {
            component = new RedirectActivityComponent(getActivity());
        }
        return component;
    }
}
