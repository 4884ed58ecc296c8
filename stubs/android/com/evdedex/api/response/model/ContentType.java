// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.model;

/** The content type of a message, with its wire name. */
public enum ContentType {
    text_plain("text/plain"), hosted_file("hosted/file"), forms_secure_invitation("forms/secure-invitation"),
    forms_secure_submission("forms/secure-submission"), text_structured_content("text/structured-content");

    private final String text;

    ContentType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Unknown names are plain text. */
    public static ContentType fromString(String text) {
        for (ContentType type : values()) {
            if (type.text.equals(text)) {
                return type;
            }
        }
        return text_plain;
    }
}
