// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.sdkstatemachine.shutdown;

public interface ShutDown {
    void shutDown();
}
