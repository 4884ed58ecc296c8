// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.request.message;

import org.json.JSONObject;

/** An invitation to fill a secure form. */
public class FormPublishMessage extends BasePublishMessage {
    private final JSONObject json;

    public FormPublishMessage(JSONObject json) {
        this.json = json;
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FORM_INVITATION;
    }

    @Override
    public String getMessageText() {
        return getFormTitle();
    }

    public String getMessage() {
        return json.toString();
    }

    public String getInvitationId() {
        return json.optString("invitationId");
    }

    public String getFormId() {
        return json.optString("formId");
    }

    public String getFormTitle() {
        return json.optString("title");
    }
}
