package com.dorvotro.android.notifications.priceAlerts;

import com.dorvotro.android.CoinbaseActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Price alerts screen; a CoinbaseActivity that also holds the injected bus.
 */
public class PriceAlertsActivity extends CoinbaseActivity {
    /**
     * This is set by PriceAlertsActivity_MembersInjector after the base activity's fields.
     */
    @Inject Bus mBus;
}
