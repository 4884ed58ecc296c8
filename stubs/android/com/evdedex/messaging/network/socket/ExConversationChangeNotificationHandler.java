// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.network.socket;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.network.socket.BaseResponseHandler;
import com.evdedex.infra.network.socket.BaseSocketRequest;
import com.evdedex.messaging.Messaging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consumer's conversations as the messaging server announces them (when the socket opens and
 * when one starts): {"type": "cqm.ExConversationChangeNotification", "body": {"changes":
 * [{"conversationId", "dialogId", "state"}]}}. Their dialogs are stored, then the messages that
 * wait in open dialogs are published.
 */
public class ExConversationChangeNotificationHandler extends BaseResponseHandler<JSONArray, BaseSocketRequest<?, ?>> {
    private final Messaging mController;

    public ExConversationChangeNotificationHandler(Messaging controller) {
        mController = controller;
    }

    @Override
    public JSONArray parse(JSONObject jsonObject) {
        JSONObject body = jsonObject.optJSONObject("body");
        return body == null ? null : body.optJSONArray("changes");
    }

    @Override
    public boolean handle(JSONArray changes) {
        try {
            for (int i = 0; i < changes.length(); i++) {
                JSONObject change = changes.getJSONObject(i);
                mController.amsDialogs.saveDialog(change.getString("dialogId"), change.getString("conversationId"),
                        DialogState.valueOf(change.getString("state")));
            }
        } catch (JSONException e) {
            return false;
        }
        mController.amsMessages.resendAllPendingMessages(mController.getBrandId());
        return true;
    }

    @Override
    public String getAPIResponseType() {
        return "cqm.ExConversationChangeNotification";
    }
}
