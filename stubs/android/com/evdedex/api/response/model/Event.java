// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.model;

import com.evdedex.api.request.message.BasePublishMessage;
import com.evdedex.api.request.message.FilePublishMessage;
import com.evdedex.api.request.message.FormPublishMessage;
import com.evdedex.api.request.message.FormSubmissionPublishMessage;
import com.evdedex.api.request.message.TextPublishMessage;
import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.infra.model.types.ChatState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What happened in a dialog: a message, a status of earlier messages, or a typing state. */
public class Event {

    public enum Types { ContentEvent, RichContentEvent, AcceptStatusEvent, ChatStateEvent }

    public Types type;
    public String contentType;
    public BasePublishMessage message;
    public DeliveryStatus status;
    public int[] sequenceList;
    public ChatState chatState;
    public JSONObject quickReplies;

    public Event(JSONObject json) throws JSONException {
        quickReplies = json.optJSONObject("quickReplies");
        String typeName = json.optString("type");
        for (Types t : Types.values()) {
            if (t.name().equals(typeName)) {
                type = t;
            }
        }
        contentType = json.optString("contentType", ContentType.text_plain.getText());
        if (type == Types.ContentEvent) {
            message = parseMessage(ContentType.fromString(contentType), json);
        } else if (type == Types.RichContentEvent) {
            message = new TextPublishMessage(json.getJSONObject("content").toString());
        } else if (type == Types.AcceptStatusEvent) {
            status = DeliveryStatus.valueOf(json.getString("status"));
            JSONArray list = json.getJSONArray("sequenceList");
            sequenceList = new int[list.length()];
            for (int i = 0; i < list.length(); i++) {
                sequenceList[i] = list.getInt(i);
            }
        } else if (type == Types.ChatStateEvent) {
            chatState = ChatState.valueOf(json.getString("chatState"));
        }
    }

    private static BasePublishMessage parseMessage(ContentType contentType, JSONObject json) throws JSONException {
        switch (contentType) {
            case hosted_file:
                return new FilePublishMessage(json.getJSONObject("message"));
            case forms_secure_invitation:
                return new FormPublishMessage(json.getJSONObject("message"));
            case forms_secure_submission:
                return new FormSubmissionPublishMessage(json.getJSONObject("message"));
            default:
                return new TextPublishMessage(json.getString("message"));
        }
    }
}
