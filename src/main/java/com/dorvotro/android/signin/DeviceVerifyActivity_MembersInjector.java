/*
 * Sets the login manager and bus fields of a DeviceVerifyActivity. The injector holds one provider
 * per field. injectMembers fills both fields in a single call after a null check, while the two
 * static methods each set one field from a provider passed in and skip the null check.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for DeviceVerifyActivity.
 */
public final class DeviceVerifyActivity_MembersInjector implements MembersInjector<DeviceVerifyActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public DeviceVerifyActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<DeviceVerifyActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new DeviceVerifyActivity_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(DeviceVerifyActivity instance) {
    // The explicit check gives a null activity a NullPointerException with a readable message,
    // instead of one raised by the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(DeviceVerifyActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(DeviceVerifyActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
