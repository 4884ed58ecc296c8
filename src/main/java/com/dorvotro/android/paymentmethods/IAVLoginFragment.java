package com.dorvotro.android.paymentmethods;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Instant account verification step; holds the injected login manager and bus.
 */
public class IAVLoginFragment extends Fragment {
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
