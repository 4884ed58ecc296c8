/*
 * Dagger factory that builds a PermissionUtils from an activity provider and an application
 * provider. Both providers are read on every get(), so each call yields a new instance and the
 * factory itself keeps none.
 */
package com.dorvotro.android.utils;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  private final Provider<AppCompatActivity> activityProvider;
  
  private final Provider<Application> appProvider;

  public PermissionUtils_Factory(Provider<AppCompatActivity> activityProvider, 
      Provider<Application> appProvider) {
    this.activityProvider = activityProvider;
    this.appProvider = appProvider;
  }

  @Override 
  public PermissionUtils get() {  
    return provideInstance(activityProvider, appProvider);
  }

  /**
   * Shared construction path used by get(). It reads the activity provider first and then the
   * application provider, matching the constructor's argument order.
   */
  public static PermissionUtils provideInstance(Provider<AppCompatActivity> activityProvider, Provider<Application> appProvider) {    return new PermissionUtils(activityProvider.get(), appProvider.get());
  }

  /**
   * Only captures the providers; nothing is fetched until get() runs.
   */
  public static PermissionUtils_Factory create(Provider<AppCompatActivity> activityProvider, Provider<Application> appProvider) {    return new PermissionUtils_Factory(activityProvider, appProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers.
   */
  public static PermissionUtils newPermissionUtils(AppCompatActivity activity, Application application) {    return new PermissionUtils(activity, application);
  }
}
