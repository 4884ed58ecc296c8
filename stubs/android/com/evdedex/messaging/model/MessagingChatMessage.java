// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import com.evdedex.api.response.events.ContentEventNotification;
import com.evdedex.api.response.model.ContentType;
import com.evdedex.infra.controller.DBEncryptionHelper;
import com.evdedex.infra.utils.EncryptionVersion;

/** One chat message as stored: its text (decrypted here from the given version), state and place. */
public class MessagingChatMessage {

    /** Stored by ordinal; a message moves only forward, so an ERROR can still be SENT and READ. */
    public enum MessageState {
        PENDING, QUEUED, ERROR, SENT, RECEIVED, READ, VIEWED, SUBMITTED;

        public static boolean validChange(MessageState oldState, MessageState newState) {
            return newState.ordinal() > oldState.ordinal();
        }
    }

    public enum MessageType {
        CONSUMER, CONSUMER_MASKED, CONSUMER_URL, CONSUMER_URL_MASKED, CONSUMER_IMAGE, CONSUMER_FORM,
        AGENT, AGENT_URL, AGENT_MARKDOWN_HYPERLINK, AGENT_STRUCTURED_CONTENT, AGENT_IMAGE, AGENT_FORM,
        CONTROLLER_SYSTEM, COBROWSE;

        public static MessageType getMessageContentTypeForConsumer(ContentEventNotification event, ContentType contentType) {
            switch (contentType) {
                case hosted_file:
                    return CONSUMER_IMAGE;
                case forms_secure_submission:
                    return CONSUMER_FORM;
                default:
                    return CONSUMER;
            }
        }

        public static MessageType getMessageContentTypeForAgent(ContentEventNotification event, ContentType contentType) {
            switch (contentType) {
                case hosted_file:
                    return AGENT_IMAGE;
                case forms_secure_invitation:
                    return AGENT_FORM;
                default:
                    return AGENT;
            }
        }

        public static boolean isImage(MessageType type) {
            return type == CONSUMER_IMAGE || type == AGENT_IMAGE;
        }
    }

    private final String originatorId;
    private final String message;
    private final long timeStamp;
    private final String dialogId;
    private String eventId;
    private final MessageType messageType;
    private MessageState messageState;
    private final int serverSequence;
    private final String contentType;
    private String metadata;
    private long messageId = -1;

    public MessagingChatMessage(String originatorId, String message, long timeStamp, String dialogId, String eventId,
                                MessageType messageType, MessageState messageState, int serverSequence,
                                String contentType, EncryptionVersion encryptionVersion) {
        this.originatorId = originatorId;
        this.message = DBEncryptionHelper.decrypt(encryptionVersion, message);
        this.timeStamp = timeStamp;
        this.dialogId = dialogId;
        this.eventId = eventId;
        this.messageType = messageType;
        this.messageState = messageState;
        this.serverSequence = serverSequence;
        this.contentType = contentType;
    }

    public String getOriginatorId() {
        return originatorId;
    }

    public String getMessage() {
        return message;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public MessageState getMessageState() {
        return messageState;
    }

    public void setMessageState(MessageState messageState) {
        this.messageState = messageState;
    }

    public int getServerSequence() {
        return serverSequence;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public long getLocalId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String toString() {
        return "MessagingChatMessage{" + eventId + ", " + dialogId + ", seq " + serverSequence + ", " + messageState + "}";
    }
}
