/*
 * Builds a PriceChartPresenter each time get() is called, taking the login manager, the screen and
 * the application from their providers. The screen comes from whatever PriceChartScreen binding
 * the graph holds, such as the one PriceChartPresenterModule provides.
 */
package com.dorvotro.android.pricechart;

import android.app.Application;

import com.dorvotro.api.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a price chart presenter from its login manager, screen and application.
 */
public final class PriceChartPresenter_Factory implements Factory<PriceChartPresenter> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PriceChartScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  public PriceChartPresenter_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<PriceChartScreen> screenProvider,
      Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled.
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PriceChartPresenter get() {
    // Every get() makes a new presenter with fresh chart state (DAY period, BTC base), so a caller
    // that needs a single presenter must keep the one it got.
    return new PriceChartPresenter(
        loginManagerProvider.get(), screenProvider.get(), applicationProvider.get());
  }

  public static Factory<PriceChartPresenter> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<PriceChartScreen> screenProvider,
      Provider<Application> applicationProvider) {
    // Does nothing beyond the constructor; it only builds the factory from the three providers.
    return new PriceChartPresenter_Factory(
        loginManagerProvider, screenProvider, applicationProvider);
  }
}
