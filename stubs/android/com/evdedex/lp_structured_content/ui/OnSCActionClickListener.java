// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui;

import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;

/** The conversation's listener of a tapped element's actions. */
public interface OnSCActionClickListener {
    void onSCActionClick(BaseAction action, SimpleElement element);
}
