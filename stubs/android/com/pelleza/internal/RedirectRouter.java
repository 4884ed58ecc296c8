// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.app.Activity;
import android.content.Intent;

/** Leads the redirect screen: hands each intent to its presenter. */
public class RedirectRouter extends Router {
    private final RedirectComponent component;
    private final RedirectPresenter presenter;

    public RedirectRouter(RedirectComponent component, RedirectPresenter presenter) {
        this.component = component;
        this.presenter = presenter;
    }

    @Override
    public void route(Activity activity, Intent intent) {
        presenter.onRedirect(activity, component.context(), intent);
    }
}
