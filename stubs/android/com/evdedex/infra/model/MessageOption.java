// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.model;

/** A quick reply of the welcome message: the text shown and the value sent. */
public class MessageOption {
    private final String displayText;
    private final String value;

    public MessageOption(String displayText, String value) {
        this.displayText = displayText;
        this.value = value;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getValue() {
        return value;
    }
}
