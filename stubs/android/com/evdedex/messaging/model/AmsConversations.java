// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

/** The brand's conversations; the replacement keeps no time-to-respond, as nothing shows it. */
public class AmsConversations {
    public void resetEffectiveTTR(String targetId) {
    }
}
