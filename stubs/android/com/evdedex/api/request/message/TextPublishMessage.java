// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.request.message;

public class TextPublishMessage extends BasePublishMessage {
    private final String text;

    public TextPublishMessage(String text) {
        this.text = text;
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.TEXT;
    }

    @Override
    public String getMessageText() {
        return text;
    }
}
