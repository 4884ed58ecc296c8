/*
 * Sets the mPresenter field of a PaymentMethodsFragment from a presenter provider kept since
 * construction. Through injectMembers the fragment is null-checked first; through the static
 * injectMPresenter the provider is passed in on each call.
 */
package com.dorvotro.android.paymentmethods;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PaymentMethodsFragment. It sets only the presenter.
 */
public final class PaymentMethodsFragment_MembersInjector
    implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<PaymentMethodsPresenter> mPresenterProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<PaymentMethodsPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces as a
    // NullPointerException at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<PaymentMethodsPresenter> mPresenterProvider) {
    return new PaymentMethodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from mPresenterProvider at injection time. Whether it is shared across
    // fragments depends on that provider, such as the ActivityScope factory wiring.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PaymentMethodsFragment instance, Provider<PaymentMethodsPresenter> mPresenterProvider) {
    // No null check here, so a null fragment fails on the assignment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
