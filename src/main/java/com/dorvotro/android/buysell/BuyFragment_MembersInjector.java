/*
 * Fills six injected fields of BuyFragment from their own providers: the PIN manager, login
 * manager, abstract presenter, quickstart manager, buy presenter and bus. Each injectMembers call
 * takes one value from each provider, in the order shown. The static injectMBuyPresenter and
 * injectMBus each set only one field.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  /**
   * Typed as the abstract presenter; BuyPresenterModule_ProvidesBuySellPresenterFactory fills this
   * type from a BuyPresenter provider. Whether it and mBuyPresenterProvider give the same object
   * depends on how the component scopes them.
   */
  private final Provider<AbstractBuySellPresenter> mPresenterProvider;

  private final Provider<QuickstartManager> mQuickstartManagerProvider;

  private final Provider<BuyPresenter> mBuyPresenterProvider;

  private final Provider<Bus> mBusProvider;

  public BuyFragment_MembersInjector(
      Provider<PINManager> mPinManagerProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AbstractBuySellPresenter> mPresenterProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider,
      Provider<BuyPresenter> mBuyPresenterProvider,
      Provider<Bus> mBusProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mQuickstartManagerProvider != null;
    this.mQuickstartManagerProvider = mQuickstartManagerProvider;
    assert mBuyPresenterProvider != null;
    this.mBuyPresenterProvider = mBuyPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(BuyFragment instance) {
    // A null target is rejected up front with a clear message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPinManager = mPinManagerProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    // mPresenter and mBuyPresenter come from separate get calls, so they are the same object only
    // if the providers make them so.
    instance.mPresenter = mPresenterProvider.get();
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
    instance.mBuyPresenter = mBuyPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<BuyFragment> create(
      Provider<PINManager> mPinManagerProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AbstractBuySellPresenter> mPresenterProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider,
      Provider<BuyPresenter> mBuyPresenterProvider,
      Provider<Bus> mBusProvider) {
    return new BuyFragment_MembersInjector(
        mPinManagerProvider,
        mLoginManagerProvider,
        mPresenterProvider,
        mQuickstartManagerProvider,
        mBuyPresenterProvider,
        mBusProvider);
  }

  public static void injectMBuyPresenter(
      BuyFragment instance, Provider<BuyPresenter> mBuyPresenterProvider) {
    instance.mBuyPresenter = mBuyPresenterProvider.get();
  }

  public static void injectMBus(BuyFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
