/*
 * Dagger factory for the device verification presenter: each get() takes the current screen and
 * router from their providers and builds a new presenter, keeping none between calls, and create
 * wraps the two providers.
 */
package com.dorvotro.android.signin.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceVerifyPresenter_Factory implements Factory<DeviceVerifyPresenter> {
  private final Provider<DeviceVerifyScreen> screenProvider;

  private final Provider<DeviceVerifyRouter> routerProvider;

  public DeviceVerifyPresenter_Factory(Provider<DeviceVerifyScreen> screenProvider,
      Provider<DeviceVerifyRouter> routerProvider) {
    this.screenProvider = screenProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DeviceVerifyPresenter get() {
    return new DeviceVerifyPresenter(screenProvider.get(), routerProvider.get());
  }

  public static DeviceVerifyPresenter_Factory create(Provider<DeviceVerifyScreen> screenProvider,
      Provider<DeviceVerifyRouter> routerProvider) {
    return new DeviceVerifyPresenter_Factory(screenProvider, routerProvider);
  }
}
