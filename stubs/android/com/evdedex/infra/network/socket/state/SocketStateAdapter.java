// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.socket.state;

import com.evdedex.infra.network.socket.SocketState;

/** A socket state listener that ignores what it does not override. */
public abstract class SocketStateAdapter implements SocketStateListener {
    @Override
    public void onStateChanged(SocketState state) {
    }
}
