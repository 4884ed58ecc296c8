// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.network.http;

public interface MessageTimeoutListener {
    void onMessageTimeout(String eventId);

    void onPublishMessageTimeout(String acceptStatusOriginatorId, String eventId, String msgNr);
}
