package com.dorvotro.android.notifications.priceAlerts.create;

import android.support.v7.app.AppCompatActivity;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Screen for creating a price alert; holds the injected bus and login manager.
 */
public class CreatePriceAlertActivity extends AppCompatActivity {
    /**
     * These are package-private so injection code can assign them, and they are null until
     * injected.
     */
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
