/*
 * Builds a new BuyPresenter on each get call. It reads every provider once and passes the values
 * to the constructor in the constructor's parameter order. It then runs the members injector on
 * the result before returning it. The factory caches nothing, so sharing one presenter within a
 * scope depends on how the factory is wrapped. create and the constructor do the same job, but
 * create returns the Factory interface.
 */
package com.dorvotro.android.buysell;

import android.app.Application;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a buy presenter from its services, screens and router, then runs member injection on it.
 */
public final class BuyPresenter_Factory implements Factory<BuyPresenter> {
  /**
   * Applied to each presenter after the constructor returns, for any injection the constructor
   * does not cover.
   */
  private final MembersInjector<BuyPresenter> buyPresenterMembersInjector;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AbstractBuySellScreen> abstractBuySellScreenProvider;

  /**
   * Under BuyPresenterModule, both this provider and the abstract-screen provider return the
   * module's single screen, so the presenter receives the same fragment twice.
   */
  private final Provider<BuyScreen> screenProvider;

  private final Provider<BuyRouter> routerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PINManager> pinManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<QuickstartManager> quickstartManagerProvider;

  /**
   * Null arguments are caught here only when Java assertions are enabled; otherwise they fail at
   * the first get call.
   */
  public BuyPresenter_Factory(
      MembersInjector<BuyPresenter> buyPresenterMembersInjector,
      Provider<LoginManager> loginManagerProvider,
      Provider<AbstractBuySellScreen> abstractBuySellScreenProvider,
      Provider<BuyScreen> screenProvider,
      Provider<BuyRouter> routerProvider,
      Provider<Application> applicationProvider,
      Provider<PINManager> pinManagerProvider,
      Provider<Bus> busProvider,
      Provider<QuickstartManager> quickstartManagerProvider) {
    assert buyPresenterMembersInjector != null;
    this.buyPresenterMembersInjector = buyPresenterMembersInjector;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert abstractBuySellScreenProvider != null;
    this.abstractBuySellScreenProvider = abstractBuySellScreenProvider;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert pinManagerProvider != null;
    this.pinManagerProvider = pinManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert quickstartManagerProvider != null;
    this.quickstartManagerProvider = quickstartManagerProvider;
  }

  @Override
  public BuyPresenter get() {
    // The argument order must match the BuyPresenter constructor: login manager, abstract screen,
    // buy screen, router, application, PIN manager, bus, then quickstart manager.
    BuyPresenter instance =
        new BuyPresenter(
            loginManagerProvider.get(),
            abstractBuySellScreenProvider.get(),
            screenProvider.get(),
            routerProvider.get(),
            applicationProvider.get(),
            pinManagerProvider.get(),
            busProvider.get(),
            quickstartManagerProvider.get());
    // Injection runs on the finished object, so any members the injector sets are still unset
    // while the constructor runs.
    buyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BuyPresenter> create(
      MembersInjector<BuyPresenter> buyPresenterMembersInjector,
      Provider<LoginManager> loginManagerProvider,
      Provider<AbstractBuySellScreen> abstractBuySellScreenProvider,
      Provider<BuyScreen> screenProvider,
      Provider<BuyRouter> routerProvider,
      Provider<Application> applicationProvider,
      Provider<PINManager> pinManagerProvider,
      Provider<Bus> busProvider,
      Provider<QuickstartManager> quickstartManagerProvider) {
    return new BuyPresenter_Factory(
        buyPresenterMembersInjector, loginManagerProvider, abstractBuySellScreenProvider, screenProvider, routerProvider, applicationProvider, pinManagerProvider, busProvider, quickstartManagerProvider);
  }
}
