// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.request.message;

/** The content of a published message. */
public abstract class BasePublishMessage {

    public enum PublishMessageType { TEXT, FILE, FORM_INVITATION, FORM_SUBMISSION }

    public abstract PublishMessageType getType();

    public abstract String getMessageText();
}
