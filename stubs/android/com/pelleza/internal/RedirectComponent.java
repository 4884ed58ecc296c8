// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Context;

/** The graph of the redirect screen. */
public interface RedirectComponent {
    Context context();
}
