/*
 * Injects the single presenter field of BuySellConfirmationDialogFragment from its provider.
 * injectMembers fetches the presenter on each call and rejects a null target. injectMPresenter
 * sets the same field without that check, so a null instance fails on the field write instead.
 */
package com.dorvotro.android.buysell;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuySellConfirmationDialogFragment_MembersInjector
    implements MembersInjector<BuySellConfirmationDialogFragment> {
  private final Provider<BuySellConfirmationDialogPresenter> mPresenterProvider;

  public BuySellConfirmationDialogFragment_MembersInjector(
      Provider<BuySellConfirmationDialogPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; a null provider would otherwise fail when
    // injectMembers calls get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BuySellConfirmationDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BuySellConfirmationDialogFragment> create(
      Provider<BuySellConfirmationDialogPresenter> mPresenterProvider) {
    return new BuySellConfirmationDialogFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      BuySellConfirmationDialogFragment instance,
      Provider<BuySellConfirmationDialogPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
