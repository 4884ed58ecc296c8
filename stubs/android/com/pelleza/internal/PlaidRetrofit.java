// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Context;

/** The SDK's HTTP client; the stand-in services it would reach send nothing, so it holds no connection. */
public class PlaidRetrofit {
    private PlaidRetrofit() {}

    public static PlaidRetrofit create(Context context, boolean debug) {
        return new PlaidRetrofit();
    }
}
