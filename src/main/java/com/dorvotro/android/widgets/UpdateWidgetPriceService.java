package com.dorvotro.android.widgets;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Service that updates the price widget; holds the injected login manager.
 */
public class UpdateWidgetPriceService extends Service {
    /**
     * Null until UpdateWidgetPriceService_MembersInjector fills it; read it only after injection.
     */
    @Inject LoginManager mLoginManager;

    /**
     * Returning null means no client can bind; the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
