// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.util.Log;

/** The SDK's error reporter: logs what it is given; nothing is sent. */
public final class n1 {
    public static final n1 e = new n1();

    private n1() {}

    public void a(Throwable throwable, String message) {
        Log.e("Plaid", message, throwable);
    }
}
