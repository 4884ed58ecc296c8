// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The message shown before the consumer writes, with its quick replies. */
public class LPWelcomeMessage {

    public enum MessageFrequency { FIRST_TIME_CONVERSATION, EVERY_CONVERSATION }

    private final String welcomeMessage;
    private List<MessageOption> messageOptions = new ArrayList<>();
    private int numberOfItemsPerRow;
    private MessageFrequency messageFrequency = MessageFrequency.FIRST_TIME_CONVERSATION;

    public LPWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    /** Every option needs a text to show. */
    public void setMessageOptions(List<MessageOption> messageOptions) throws Exception {
        for (MessageOption option : messageOptions) {
            if (TextUtils.isEmpty(option.getDisplayText())) {
                throw new Exception("A quick reply has no text");
            }
        }
        this.messageOptions = messageOptions;
    }

    public void setNumberOfItemsPerRow(int numberOfItemsPerRow) {
        this.numberOfItemsPerRow = numberOfItemsPerRow;
    }

    public void setMessageFrequency(MessageFrequency messageFrequency) {
        this.messageFrequency = messageFrequency;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public List<MessageOption> getMessageOptions() {
        return messageOptions;
    }

    public int getNumberOfItemsPerRow() {
        return numberOfItemsPerRow;
    }

    public MessageFrequency getMessageFrequency() {
        return messageFrequency;
    }
}
