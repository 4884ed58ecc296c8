// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.network;

import android.os.Handler;
import android.os.Looper;

import com.evdedex.messaging.network.http.MessageTimeoutListener;

import java.util.HashMap;
import java.util.Map;

/** Published messages waiting for the server's answer; one that gets none in time times out. */
public class MessageTimeoutQueue {
    public static final long PUBLISH_TIMEOUT_MS = 60_000;

    private final MessageTimeoutListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();

    public MessageTimeoutQueue(MessageTimeoutListener listener) {
        this.listener = listener;
    }

    /** Starts the wait for the answer to a published message. */
    public synchronized void addPublishMessage(String originatorId, String eventId, String msgNr) {
        Runnable timeout = () -> {
            synchronized (this) {
                pending.remove(eventId);
            }
            listener.onPublishMessageTimeout(originatorId, eventId, msgNr);
        };
        pending.put(eventId, timeout);
        handler.postDelayed(timeout, PUBLISH_TIMEOUT_MS);
    }

    /** The server has answered the published message: its wait ends. */
    public synchronized void remove(String eventId) {
        Runnable timeout = pending.remove(eventId);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
    }

    public synchronized void removeAll() {
        for (Runnable timeout : pending.values()) {
            handler.removeCallbacks(timeout);
        }
        pending.clear();
    }
}
