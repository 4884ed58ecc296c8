// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.commands.pusher;

import com.evdedex.infra.Command;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.messaging.Messaging;

import java.util.Collections;

/**
 * Clears the pusher's unread count of a dialog. A device not registered with the pusher has
 * nothing to clear there: it succeeds at once, with no conversation id.
 */
public class SendReadAcknowledgementCommand implements Command {
    private static final String URL = "https://%s/api/account/%s/device/read-ack?v=2.0&dialogId=%s&conversationId=%s";

    private final String brandId;
    private final String dialogId;
    private final String conversationId;
    private final PusherHelper pusherHelper;
    private final ICallback<String, Exception> callback;

    public SendReadAcknowledgementCommand(Messaging controller, String brandId, String dialogId, String conversationId,
                                          ICallback<String, Exception> callback) {
        this.brandId = brandId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.pusherHelper = new PusherHelper(brandId, controller);
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (!PreferenceManager.getInstance().getBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", brandId, false)
                || pusherHelper.getPusherDomain() == null) {
            callback.onSuccess(null);
            return;
        }
        String url = String.format(URL, pusherHelper.getPusherDomain(), brandId, dialogId, conversationId);
        HttpHandler.execute("POST", url, Collections.singletonMap("Authorization", "Bearer " + pusherHelper.getAuthToken()),
                "{}", new ICallback<String, Exception>() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess(conversationId);
                    }

                    @Override
                    public void onError(Exception error) {
                        callback.onError(error);
                    }
                });
    }
}
