// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.commands.pusher;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.messaging.Messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the pusher service for the consumer's unread messages by dialog. A device that is not
 * registered with the pusher has no count there, and gets an error.
 */
public class GetUnreadMessagesCountCommand {
    private static final String URL = "https://%s/api/account/%s/device/unread-messages?v=2.0&consumerId=%s";
    private static Map<String, Integer> unreadCountMapped;

    private final String brandId;
    private final PusherHelper pusherHelper;
    private final ICallback<Integer, Exception> callback;

    public GetUnreadMessagesCountCommand(Messaging controller, String brandId, String appId, Object unused,
                                         ICallback<Integer, Exception> callback) {
        this.brandId = brandId;
        this.pusherHelper = new PusherHelper(brandId, controller);
        this.callback = callback;
    }

    public static synchronized Map<String, Integer> getUnreadCountMapped() {
        return unreadCountMapped;
    }

    public void fetchUnreadCountMapping() {
        if (!PreferenceManager.getInstance().getBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", brandId, false)
                || pusherHelper.getPusherDomain() == null) {
            callback.onError(new Exception("The device is not registered with the pusher"));
            return;
        }
        String url = String.format(URL, pusherHelper.getPusherDomain(), brandId, pusherHelper.getConsumerId());
        HttpHandler.execute("GET", url, Collections.singletonMap("Authorization", "Bearer " + pusherHelper.getAuthToken()), null,
                new ICallback<String, Exception>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            Map<String, Integer> counts = new HashMap<>();
                            int total = 0;
                            for (Iterator<String> dialogs = json.keys(); dialogs.hasNext(); ) {
                                String dialogId = dialogs.next();
                                counts.put(dialogId, json.getInt(dialogId));
                                total += json.getInt(dialogId);
                            }
                            synchronized (GetUnreadMessagesCountCommand.class) {
                                unreadCountMapped = counts;
                            }
                            callback.onSuccess(total);
                        } catch (Exception e) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        callback.onError(error);
                    }
                });
    }
}
