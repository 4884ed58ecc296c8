/*
 * Each get() call builds a new sell presenter. Each of the eight constructor arguments is read
 * from its own provider at that moment, in constructor order, and the members injector then fills
 * the instance's injected members before it is returned. The static create() gives the same result
 * as calling the constructor directly.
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
 * Builds a sell presenter from its services, screens and router, then runs member injection on it.
 */
public final class SellPresenter_Factory implements Factory<SellPresenter> {
  /**
   * Fills the presenter's injected fields and methods once it is constructed, including any
   * declared in its base classes.
   */
  private final MembersInjector<SellPresenter> sellPresenterMembersInjector;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Both the abstract screen provider and the sell screen provider feed the presenter; in
   * SellPresenterModule both bindings return the same SellScreen object.
   */
  private final Provider<AbstractBuySellScreen> abstractBuySellScreenProvider;

  private final Provider<SellRouter> routerProvider;

  private final Provider<SellScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PINManager> pinManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<QuickstartManager> quickstartManagerProvider;

  public SellPresenter_Factory(
      MembersInjector<SellPresenter> sellPresenterMembersInjector,
      Provider<LoginManager> loginManagerProvider,
      Provider<AbstractBuySellScreen> abstractBuySellScreenProvider,
      Provider<SellRouter> routerProvider,
      Provider<SellScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<PINManager> pinManagerProvider,
      Provider<Bus> busProvider,
      Provider<QuickstartManager> quickstartManagerProvider) {
    // The null checks run only with assertions enabled; without them a null provider is stored and
    // fails only when get() calls it.
    assert sellPresenterMembersInjector != null;
    this.sellPresenterMembersInjector = sellPresenterMembersInjector;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert abstractBuySellScreenProvider != null;
    this.abstractBuySellScreenProvider = abstractBuySellScreenProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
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
  public SellPresenter get() {
    // The providers are asked again on each call, so an unscoped dependency can be a new object
    // for each presenter, while an activity-scoped one comes back the same within that scope.
    SellPresenter instance =
        new SellPresenter(
            loginManagerProvider.get(),
            abstractBuySellScreenProvider.get(),
            routerProvider.get(),
            screenProvider.get(),
            applicationProvider.get(),
            pinManagerProvider.get(),
            busProvider.get(),
            quickstartManagerProvider.get());
    // Member injection comes after construction, so the constructor cannot rely on injected
    // fields.
    sellPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SellPresenter> create(
      MembersInjector<SellPresenter> sellPresenterMembersInjector,
      Provider<LoginManager> loginManagerProvider,
      Provider<AbstractBuySellScreen> abstractBuySellScreenProvider,
      Provider<SellRouter> routerProvider,
      Provider<SellScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<PINManager> pinManagerProvider,
      Provider<Bus> busProvider,
      Provider<QuickstartManager> quickstartManagerProvider) {
    return new SellPresenter_Factory(
        sellPresenterMembersInjector, loginManagerProvider, abstractBuySellScreenProvider, routerProvider, screenProvider, applicationProvider, pinManagerProvider, busProvider, quickstartManagerProvider);
  }
}
