/*
 * Sets the LoginManager on the deposit confirmation dialog nested in FiatTransactionsFragment.
 * create wraps one provider, and injectMembers or the static injectMLoginManager reads a value
 * from it into the dialog's mLoginManager field.
 */
package com.dorvotro.android.deposits;

import com.dorvotro.android.deposits.FiatTransactionsFragment.DepositConfirmationDialogFragment;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiatTransactionsFragment_DepositConfirmationDialogFragment_MembersInjector
    implements MembersInjector<DepositConfirmationDialogFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public FiatTransactionsFragment_DepositConfirmationDialogFragment_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider) {  
    // Checked only with assertions enabled. Otherwise a null provider surfaces at the first get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<DepositConfirmationDialogFragment> create(
      Provider<LoginManager> mLoginManagerProvider) {  
    return new FiatTransactionsFragment_DepositConfirmationDialogFragment_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(DepositConfirmationDialogFragment instance) {  
    if (instance == null) {
      // Fails fast on a null dialog before the provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Skips the null check, so a null instance throws at the field write, after the provider has
   * already been called.
   */
  public static void injectMLoginManager(
      DepositConfirmationDialogFragment instance, Provider<LoginManager> mLoginManagerProvider) {  
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
