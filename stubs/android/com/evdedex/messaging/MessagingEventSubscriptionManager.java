// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging;

import java.util.HashSet;
import java.util.Set;

/** The dialogs the socket has sent events for; the first event of a dialog is its history. */
public class MessagingEventSubscriptionManager {
    private final Set<String> received = new HashSet<>();

    /** True for the first event of the dialog. */
    public synchronized boolean onReceivedEvent(String dialogId) {
        return received.add(dialogId);
    }

    /** The chat screen follows every dialog it is shown. */
    public boolean shouldUpdateUI(String dialogId) {
        return true;
    }
}
