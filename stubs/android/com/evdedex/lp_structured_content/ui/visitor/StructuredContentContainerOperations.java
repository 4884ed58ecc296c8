// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.visitor;

import android.widget.ImageView;

/** What the bubble that holds structured content does for it. */
public interface StructuredContentContainerOperations {
    void startImageLoading(ImageView imageView, String url);

    void onStructuredContentLoaded();

    void onQuickRepliesLoaded();
}
