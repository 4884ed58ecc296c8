// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelleza.internal.link.root.LinkRootView;

/** Leads Link's root screen: shows its view and hands each intent to its presenter. */
public class LinkRouter extends Router {
    private final LinkRootComponent component;
    private final LinkRootPresenter presenter;
    private final LinkRootView view;

    public LinkRouter(LinkRootComponent component, LinkRootPresenter presenter, LinkRootView view) {
        this.component = component;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void route(Activity activity, Intent intent) {
        presenter.onIntent(activity, intent, component.eventLogger());
    }
}
