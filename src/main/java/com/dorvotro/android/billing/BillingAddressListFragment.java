package com.dorvotro.android.billing;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * List of billing addresses; holds the services FragmentSubcomponent injects.
 */
public class BillingAddressListFragment extends Fragment {
    /**
     * Package-private for the injector in this package; it is null before injection runs.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
