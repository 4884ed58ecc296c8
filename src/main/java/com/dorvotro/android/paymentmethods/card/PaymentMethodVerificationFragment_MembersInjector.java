/*
 * Sets the one mLoginManager field of a PaymentMethodVerificationFragment from a provider kept
 * since construction. injectMembers rejects a null fragment before writing the field.
 * injectMLoginManager writes the same field from a provider passed in on that call.
 */
package com.dorvotro.android.paymentmethods.card;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PaymentMethodVerificationFragment.
 */
public final class PaymentMethodVerificationFragment_MembersInjector implements MembersInjector<PaymentMethodVerificationFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public PaymentMethodVerificationFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // Enforced only with assertions enabled; a null provider otherwise fails later at get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<PaymentMethodVerificationFragment> create(Provider<LoginManager> mLoginManagerProvider) {
    return new PaymentMethodVerificationFragment_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodVerificationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked at the moment of injection, so the fragment gets its current login
    // manager.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(PaymentMethodVerificationFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    // Works without an injector instance but skips the null check on the fragment.
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
