/*
 * Fills a PriceChartFragment's bus, login manager and presenter fields from three Dagger providers
 * held since construction. injectMembers sets all three in one call. Each static inject method
 * sets a single field from a provider passed in, so it needs no instance of this injector.
 */
package com.dorvotro.android.pricechart;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceChartFragment_MembersInjector
    implements MembersInjector<PriceChartFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PriceChartPresenter> mPresenterProvider;

  public PriceChartFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PriceChartPresenter> mPresenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PriceChartFragment> create(
      Provider<Bus> busProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PriceChartPresenter> mPresenterProvider) {
    return new PriceChartFragment_MembersInjector(
        busProvider, mLoginManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PriceChartFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again; whether the fragment gets a shared or a fresh instance
    // depends on how that provider is bound.
    instance.bus = busProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBus(PriceChartFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectMLoginManager(
      PriceChartFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMPresenter(
      PriceChartFragment instance, Provider<PriceChartPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
