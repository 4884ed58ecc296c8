// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging;

import com.evdedex.api.EvdeDexCallbackImpl;

/** Hands the SDK's events to the host app's callback, when one is set. */
public class EventsProxy {
    private EvdeDexCallbackImpl callback = new EvdeDexCallbackImpl();

    public void setCallback(EvdeDexCallbackImpl callback) {
        this.callback = callback == null ? new EvdeDexCallbackImpl() : callback;
    }

    public void onAgentTyping(boolean isTyping) {
        callback.onAgentTyping(isTyping);
    }

    public void onTokenExpired() {
        callback.onTokenExpired();
    }
}
