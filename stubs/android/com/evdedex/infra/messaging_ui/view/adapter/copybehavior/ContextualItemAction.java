// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import com.evdedex.messaging.model.MessagingChatMessage;

/** What the conversation screen does for a bubble: open a link. */
public interface ContextualItemAction {
    void performOpenLink(String url, boolean isSecure, MessagingChatMessage.MessageType linkType);
}
