// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.visitor;

public interface StructuredContentContainerUpdates {
    /** The content's width as a fraction of the conversation's. */
    void onChangeContainerSize(float percent);
}
