/*
 * Builds a PaymentMethodsPresenter on each get() by calling the module's provides method with
 * values fetched from the login manager and bus providers. It then refuses a null result. create
 * is a static shortcut for the constructor.
 */
package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the result of PaymentMethodsPresenterModule.providesPaymentMethodsPresenter, refusing a null result.
 */
public final class PaymentMethodsPresenterModule_ProvidesPaymentMethodsPresenterFactory implements Factory<PaymentMethodsPresenter> {
  private final PaymentMethodsPresenterModule module;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bus> busProvider;

  public PaymentMethodsPresenterModule_ProvidesPaymentMethodsPresenterFactory(PaymentMethodsPresenterModule module, Provider<LoginManager> loginManagerProvider, Provider<Bus> busProvider) {
    // These asserts only apply with assertions enabled; otherwise a null module or provider fails
    // on the first get().
    assert module != null;
    this.module = module;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PaymentMethodsPresenter get() {
    // The steps run in a fixed order: the login manager is fetched, then the bus, then the module
    // builds the presenter. Because that module method calls new, every get() on this factory
    // returns a fresh presenter. A null from the module makes checkNotNull throw
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesPaymentMethodsPresenter(loginManagerProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A plain wrapper around the constructor that returns the factory under its Factory interface.
   */
  public static Factory<PaymentMethodsPresenter> create(PaymentMethodsPresenterModule module, Provider<LoginManager> loginManagerProvider, Provider<Bus> busProvider) {
    return new PaymentMethodsPresenterModule_ProvidesPaymentMethodsPresenterFactory(module, loginManagerProvider, busProvider);
  }
}
