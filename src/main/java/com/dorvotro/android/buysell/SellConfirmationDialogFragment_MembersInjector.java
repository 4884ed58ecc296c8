/*
 * Dagger members injector for SellConfirmationDialogFragment. It holds one provider per injected
 * field and, in injectMembers, sets the presenter and the LoginManager from them on the fragment.
 * The static helper sets only the LoginManager field.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellConfirmationDialogFragment_MembersInjector implements MembersInjector<SellConfirmationDialogFragment> {
  private final Provider<BuySellConfirmationDialogPresenter> mPresenterProvider;
  private final Provider<LoginManager> mLoginManagerProvider;

  /**
   * The assert checks run only when assertions are enabled; otherwise null providers are stored
   * as-is and fail later on get().
   */
  public SellConfirmationDialogFragment_MembersInjector(Provider<BuySellConfirmationDialogPresenter> mPresenterProvider, Provider<LoginManager> mLoginManagerProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<SellConfirmationDialogFragment> create(Provider<BuySellConfirmationDialogPresenter> mPresenterProvider, Provider<LoginManager> mLoginManagerProvider) {  
      return new SellConfirmationDialogFragment_MembersInjector(mPresenterProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(SellConfirmationDialogFragment instance) {  
    // A null fragment fails here with a clear message instead of a bare failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the LoginManager. Each field gets whatever its provider's get()
    // returns at this call.
    instance.mPresenter = mPresenterProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Sets only mLoginManager, with a value fetched from the given provider on each call, leaving
   * mPresenter untouched.
   */
  public static void injectMLoginManager(SellConfirmationDialogFragment instance, Provider<LoginManager> mLoginManagerProvider) {  
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
