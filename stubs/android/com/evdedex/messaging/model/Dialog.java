// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import com.evdedex.api.response.types.DialogState;

/** A dialog of a conversation, as the dialogs table keeps it. */
public class Dialog {
    private final String dialogId;
    private final String conversationId;
    private final String brandId;
    private final String targetId;
    private final DialogState state;

    public Dialog(String dialogId, String conversationId, String brandId, String targetId, DialogState state) {
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.brandId = brandId;
        this.targetId = targetId;
        this.state = state;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getTargetId() {
        return targetId;
    }

    public DialogState getState() {
        return state;
    }
}
