/*
 * Dagger factory that builds an IntroPriceChartPrefs from the Application its provider supplies.
 */
package com.dorvotro.android.signin.price;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroPriceChartPrefs_Factory implements Factory<IntroPriceChartPrefs> {
  private final Provider<Application> applicationProvider;

  public IntroPriceChartPrefs_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntroPriceChartPrefs get() {
    // Makes a new instance on every get(); the factory keeps no copy, so any sharing depends on
    // how it is bound.
    return new IntroPriceChartPrefs(applicationProvider.get());
  }

  public static IntroPriceChartPrefs_Factory create(Provider<Application> applicationProvider) {
    return new IntroPriceChartPrefs_Factory(applicationProvider);
  }
}
