package com.dorvotro.android.billing;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Adapter of billing addresses; holds the services AdapterSubcomponent injects.
 */
public class BillingAddressListAdapter {
    /**
     * Package-private so the injector can assign it; it is null until injection.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
