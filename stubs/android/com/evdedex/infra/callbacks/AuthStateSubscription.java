// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.callbacks;

import com.evdedex.infra.managers.ConsumerManager;
import com.evdedex.infra.model.Consumer;

public interface AuthStateSubscription {
    void onAuthStateChanged(ConsumerManager.AuthState oldState, ConsumerManager.AuthState newState,
                            Consumer oldConsumer, Consumer newConsumer);
}
