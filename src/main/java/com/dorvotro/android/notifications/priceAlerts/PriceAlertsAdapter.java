package com.dorvotro.android.notifications.priceAlerts;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Adapter of price alerts; holds the services AdapterSubcomponent injects.
 */
public class PriceAlertsAdapter {
    /**
     * Both are set by PriceAlertsAdapter_MembersInjector and are null until it runs.
     */
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
