package com.dorvotro.android.paymentmethods;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Bank login step for linking an account; holds the injected login manager and bus.
 */
public class PlaidAccountLoginFragment extends Fragment {
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
