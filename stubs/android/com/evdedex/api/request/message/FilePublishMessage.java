// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.request.message;

import org.json.JSONObject;

/** A shared file: its caption, type, base64 preview and path on the file service. */
public class FilePublishMessage extends BasePublishMessage {
    private final JSONObject json;

    public FilePublishMessage(JSONObject json) {
        this.json = json;
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FILE;
    }

    @Override
    public String getMessageText() {
        return json.optString("caption");
    }

    public String getPreview() {
        return json.optString("preview");
    }

    public String getFileType() {
        return json.optString("fileType");
    }

    public String getRelativePath() {
        return json.optString("relativePath");
    }
}
