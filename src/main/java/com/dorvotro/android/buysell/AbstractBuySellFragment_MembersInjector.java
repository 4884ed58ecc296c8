/*
 * Fills the four injected fields of an AbstractBuySellFragment (PIN manager, login manager,
 * presenter and quickstart manager) from Dagger providers. It is built once through create or the
 * constructor, and injectMembers is then called on each fragment instance. The static inject
 * methods set one field at a time from a provider passed in by the caller.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractBuySellFragment_MembersInjector
        implements MembersInjector<AbstractBuySellFragment> {
  /**
   * The fields hold providers rather than values, so each injection resolves its dependency when
   * it runs.
   */
  private final Provider<PINManager> mPinManagerProvider;
  private final Provider<LoginManager> mLoginManagerProvider;
  private final Provider<AbstractBuySellPresenter> mPresenterProvider;
  private final Provider<QuickstartManager> mQuickstartManagerProvider;

  public AbstractBuySellFragment_MembersInjector(
      Provider<PINManager> mPinManagerProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AbstractBuySellPresenter> mPresenterProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider) {
    // These asserts only run when assertions are enabled. Without them, a null provider is stored
    // here and fails later with a NullPointerException at the first get().
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mQuickstartManagerProvider != null;
    this.mQuickstartManagerProvider = mQuickstartManagerProvider;
  }

  public static MembersInjector<AbstractBuySellFragment> create(
      Provider<PINManager> mPinManagerProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AbstractBuySellPresenter> mPresenterProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider) {
    return new AbstractBuySellFragment_MembersInjector(
        mPinManagerProvider,
        mLoginManagerProvider,
        mPresenterProvider,
        mQuickstartManagerProvider);
  }

  @Override
  public void injectMembers(AbstractBuySellFragment instance) {
    // A null fragment is rejected here, before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injectMembers call, in the order PIN, login, presenter, quickstart.
    instance.mPinManager = mPinManagerProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static methods do not check instance, so a null one throws on the
   * field write.
   */
  public static void injectMPinManager(
      AbstractBuySellFragment instance, Provider<PINManager> mPinManagerProvider) {
    instance.mPinManager = mPinManagerProvider.get();
  }

  public static void injectMLoginManager(
      AbstractBuySellFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMPresenter(
      AbstractBuySellFragment instance, Provider<AbstractBuySellPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMQuickstartManager(
      AbstractBuySellFragment instance, Provider<QuickstartManager> mQuickstartManagerProvider) {
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
  }
}
