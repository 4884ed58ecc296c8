/*
 * Dagger factory for the device verification router: each get() builds a new router around
 * whatever controller its provider returns at that moment, and create wraps that provider.
 */
package com.dorvotro.android.signin.device;

import com.dorvotro.android.ui.ActionBarController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceVerifyRouter_Factory implements Factory<DeviceVerifyRouter> {
  private final Provider<ActionBarController> controllerProvider;

  public DeviceVerifyRouter_Factory(Provider<ActionBarController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DeviceVerifyRouter get() {
    return new DeviceVerifyRouter(controllerProvider.get());
  }

  public static DeviceVerifyRouter_Factory create(Provider<ActionBarController> controllerProvider) {
    return new DeviceVerifyRouter_Factory(controllerProvider);
  }
}
