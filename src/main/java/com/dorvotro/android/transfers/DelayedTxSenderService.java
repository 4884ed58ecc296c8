package com.dorvotro.android.transfers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Service for sending delayed transactions; holds the injected login and database managers.
 */
public class DelayedTxSenderService extends Service {
    @Inject LoginManager mLoginManager;
    @Inject DatabaseManager mDbManager;

    /**
     * Returning null from onBind means clients cannot bind; the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
