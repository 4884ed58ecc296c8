package com.dorvotro.android.accounts;

import android.support.v4.app.DialogFragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog for moving funds between accounts; holds the injected login manager and bus.
 */
public class TransferBitcoinFragment extends DialogFragment {
    /**
     * Package-private so the injector can assign it; it is null before injection runs.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
