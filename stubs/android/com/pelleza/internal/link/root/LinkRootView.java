// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal.link.root;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view of Link's root screen (layout link_root_view). */
public class LinkRootView extends FrameLayout {
    public LinkRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
