package com.dorvotro.android.paymentmethods;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * Builds the payment methods presenter from the shared login manager and bus.
 */
@Module
public class PaymentMethodsPresenterModule {

    @Provides
    @ActivityScope
    PaymentMethodsPresenter providesPaymentMethodsPresenter(LoginManager loginManager, Bus bus) {
        return new PaymentMethodsPresenter(loginManager, bus);
    }
}
