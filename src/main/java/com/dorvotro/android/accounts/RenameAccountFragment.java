package com.dorvotro.android.accounts;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Screen for renaming an account; holds the injected login manager and bus.
 */
public class RenameAccountFragment extends Fragment {
    /**
     * Package-private for the injector in this package; it is null until injected.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
