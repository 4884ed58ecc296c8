// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api;

/** What the SDK tells the host app; override the events to hear. */
public class EvdeDexCallbackImpl {
    public void onTokenExpired() {
    }

    public void onAgentTyping(boolean isTyping) {
    }
}
