// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

/** A secure form an agent sent, and the message row that shows it. */
public class Form {
    private final String dialogId;
    private final String conversationId;
    private final String invitationId;
    private final String formId;
    private final String formTitle;
    private final String tokenizerUrl;
    private final String siteId;
    private final int seqId;
    private final String eventId;
    private String submissionId;

    public Form(String dialogId, String conversationId, String invitationId, String formId, String formTitle,
                String tokenizerUrl, String siteId, int seqId, String eventId) {
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.invitationId = invitationId;
        this.formId = formId;
        this.formTitle = formTitle;
        this.tokenizerUrl = tokenizerUrl;
        this.siteId = siteId;
        this.seqId = seqId;
        this.eventId = eventId;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSeqId() {
        return seqId;
    }

    public String getEventId() {
        return eventId;
    }

    void setSubmissionId(String submissionId) {
        this.submissionId = submissionId;
    }
}
