// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.evdedex.infra.Infra;
import com.evdedex.infra.InternetConnectionService;

/** Runs its job now when the network is up, else once the network comes back. */
public class SynchronizedInternetConnectionCallback {
    private final Runnable job;

    public SynchronizedInternetConnectionCallback(Runnable job) {
        this.job = job;
    }

    public void execute() {
        if (InternetConnectionService.isNetworkAvailable()) {
            job.run();
            return;
        }
        Context context = Infra.instance.getApplicationContext();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (InternetConnectionService.isNetworkAvailable()) {
                    c.unregisterReceiver(this);
                    job.run();
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
