// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Context;

/** What the redirect screen depends on: its context. */
public class RedirectActivityComponent {
    private final Context context;

    public RedirectActivityComponent(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }
}
