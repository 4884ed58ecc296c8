// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.callbacks;

import com.evdedex.infra.model.Consumer;
import com.evdedex.infra.model.errors.AuthError;

public interface AuthCallBack {
    void onAuthSuccess(Consumer consumer);

    void onConsumerSwitch(Consumer oldConsumer, Consumer newConsumer);

    void onAuthFailed(AuthError error);
}
