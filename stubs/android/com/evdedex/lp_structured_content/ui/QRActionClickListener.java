// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui;

import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement;

/** Hears the quick reply that the consumer chose. */
public interface QRActionClickListener {
    void onQuickReplyClick(ButtonElement reply);
}
