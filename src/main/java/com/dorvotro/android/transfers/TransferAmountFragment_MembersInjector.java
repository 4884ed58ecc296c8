/*
 * Fills TransferAmountFragment's login manager field from one provider. injectMembers rejects a
 * null fragment, then calls get once per injection. The static injectMLoginManager assigns the
 * field from a provider passed in, without a null check.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for TransferAmountFragment.
 */
public final class TransferAmountFragment_MembersInjector implements MembersInjector<TransferAmountFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public TransferAmountFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // Checked only with Java assertions enabled. Otherwise a null provider fails at get.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<TransferAmountFragment> create(Provider<LoginManager> mLoginManagerProvider) {
    return new TransferAmountFragment_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(TransferAmountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asked anew each time, so the value depends on how the provider is bound.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(TransferAmountFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    // A null fragment throws a NullPointerException on the assignment.
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
