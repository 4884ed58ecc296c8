// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.socket.state;

import com.evdedex.infra.network.socket.SocketState;

public interface SocketStateListener {
    void onStateChanged(SocketState state);
}
