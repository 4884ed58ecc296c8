/*
 * Dagger members injector for SellFragment. It holds a provider for each injected field: PIN
 * manager, login manager, buy/sell presenter, quickstart manager and event bus. injectMembers
 * copies one value from each provider onto the fragment. The static helper sets only the bus
 * field.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellFragment_MembersInjector implements MembersInjector<SellFragment> {
  private final Provider<PINManager> mPinManagerProvider;
  private final Provider<LoginManager> mLoginManagerProvider;
  private final Provider<AbstractBuySellPresenter> mPresenterProvider;
  private final Provider<QuickstartManager> mQuickstartManagerProvider;
  private final Provider<Bus> mBusProvider;

  /**
   * Asserts guard each provider only when assertions are enabled; with them off, a null provider
   * is stored and fails on the first injection.
   */
  public SellFragment_MembersInjector(Provider<PINManager> mPinManagerProvider, Provider<LoginManager> mLoginManagerProvider, Provider<AbstractBuySellPresenter> mPresenterProvider, Provider<QuickstartManager> mQuickstartManagerProvider, Provider<Bus> mBusProvider) {  
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mQuickstartManagerProvider != null;
    this.mQuickstartManagerProvider = mQuickstartManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SellFragment> create(Provider<PINManager> mPinManagerProvider, Provider<LoginManager> mLoginManagerProvider, Provider<AbstractBuySellPresenter> mPresenterProvider, Provider<QuickstartManager> mQuickstartManagerProvider, Provider<Bus> mBusProvider) {  
      return new SellFragment_MembersInjector(mPinManagerProvider, mLoginManagerProvider, mPresenterProvider, mQuickstartManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(SellFragment instance) {  
    // Rejects a null fragment before any field is written, so a failed call leaves no
    // half-injected instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order. Since each provider's get() runs here, a provider that
    // throws leaves the later fields unset.
    instance.mPinManager = mPinManagerProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only mBus, with a value fetched from the given provider each time it is called.
   */
  public static void injectMBus(SellFragment instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }
}
