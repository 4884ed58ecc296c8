package com.dorvotro.android.paymentmethods;

import com.dorvotro.android.ActivityScope;

import dagger.Subcomponent;

/**
 * Injects the payment methods screen with the presenter of PaymentMethodsPresenterModule.
 */
@ActivityScope
@Subcomponent(
        modules = {
                PaymentMethodsPresenterModule.class
        }
)
public interface PaymentMethodsFragmentSubcomponent {
    // Within one subcomponent, every injection gets the same @ActivityScope presenter.
    void inject(PaymentMethodsFragment paymentMethodsFragment);
}
