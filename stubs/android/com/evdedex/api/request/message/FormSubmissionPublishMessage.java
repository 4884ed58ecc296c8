// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.request.message;

import org.json.JSONObject;

/** The consumer's submission of a secure form. */
public class FormSubmissionPublishMessage extends BasePublishMessage {
    private final JSONObject json;

    public FormSubmissionPublishMessage(JSONObject json) {
        this.json = json;
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FORM_SUBMISSION;
    }

    @Override
    public String getMessageText() {
        return json.optString("title");
    }

    public String getInvitationId() {
        return json.optString("invitationId");
    }

    public String getSubmissionId() {
        return json.optString("submissionId");
    }
}
