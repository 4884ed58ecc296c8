// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.evdedex.infra.Infra;

/** Broadcasts inside the app process. */
public final class LocalBroadcast {
    private LocalBroadcast() {
    }

    public static void sendBroadcast(String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        LocalBroadcastManager.getInstance(Infra.instance.getApplicationContext()).sendBroadcast(intent);
    }
}
