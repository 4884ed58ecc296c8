package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Task that deletes a payment method; holds the services TasksSubcomponent injects.
 */
public class DeletePaymentMethodTask {
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
