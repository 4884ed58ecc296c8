/*
 * Fills the injected fields of BuyConfirmationDialogFragment, both the inherited presenter and its
 * own login manager, from Dagger providers. Each injectMembers call takes one value from each
 * provider. The static create method builds the injector in place of calling the constructor.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyConfirmationDialogFragment_MembersInjector
    implements MembersInjector<BuyConfirmationDialogFragment> {
  private final Provider<BuySellConfirmationDialogPresenter> mPresenterProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public BuyConfirmationDialogFragment_MembersInjector(
      Provider<BuySellConfirmationDialogPresenter> mPresenterProvider,
      Provider<LoginManager> mLoginManagerProvider) {
    // These asserts run only when Java assertions are enabled, so otherwise a null provider goes
    // unnoticed until injectMembers calls get on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  @Override
  public void injectMembers(BuyConfirmationDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited presenter field is filled here too, so this injector covers what the
    // superclass declares as well.
    instance.mPresenter = mPresenterProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static MembersInjector<BuyConfirmationDialogFragment> create(
      Provider<BuySellConfirmationDialogPresenter> mPresenterProvider,
      Provider<LoginManager> mLoginManagerProvider) {
    return new BuyConfirmationDialogFragment_MembersInjector(
        mPresenterProvider, mLoginManagerProvider);
  }

  /**
   * Sets only the login manager and leaves the presenter untouched.
   */
  public static void injectMLoginManager(
      BuyConfirmationDialogFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
