// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Leads a screen: shows its view and handles each intent the screen gets. */
public abstract class Router {

    public View getView() {
        return null;
    }

    public abstract void route(Activity activity, Intent intent);
}
