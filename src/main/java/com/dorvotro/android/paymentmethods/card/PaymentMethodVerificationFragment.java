package com.dorvotro.android.paymentmethods.card;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Verification step for a card payment method; holds the injected login manager.
 */
public class PaymentMethodVerificationFragment extends Fragment {
    /**
     * Package-private so the generated injector in this package can assign it.
     */
    @Inject LoginManager mLoginManager;
}
