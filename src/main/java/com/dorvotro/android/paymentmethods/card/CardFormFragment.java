package com.dorvotro.android.paymentmethods.card;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Card entry form; holds the injected login manager and bus.
 */
public class CardFormFragment extends Fragment {
    /**
     * These fields must stay non-private so CardFormFragment_MembersInjector, in this package, can
     * set them.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
