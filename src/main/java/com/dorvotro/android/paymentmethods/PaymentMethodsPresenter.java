package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

/**
 * Presenter of the payment methods screen; it holds the login manager and bus it is built with.
 */
class PaymentMethodsPresenter {
    final LoginManager mLoginManager;
    final Bus mBus;

    /**
     * Package-private, so it can be built only inside this package, as
     * PaymentMethodsPresenterModule does.
     */
    PaymentMethodsPresenter(LoginManager loginManager, Bus bus) {
        mLoginManager = loginManager;
        mBus = bus;
    }
}
