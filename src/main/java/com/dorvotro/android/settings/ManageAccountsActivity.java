package com.dorvotro.android.settings;

import com.dorvotro.android.CoinbaseActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Screen for managing accounts; a CoinbaseActivity that also holds the injected bus.
 */
public class ManageAccountsActivity extends CoinbaseActivity {
    /**
     * Not private, because injection assigns it directly; it is null until injected.
     */
    @Inject Bus mBus;
}
