/*
 * Dagger factory for AppConfig. Both get and newAppConfig call the no-argument constructor, so
 * each call yields a new instance. create always returns one shared, stateless factory.
 */
package com.dorvotro.android;

import dagger.internal.Factory;

public final class AppConfig_Factory implements Factory<AppConfig> {
  private static final AppConfig_Factory INSTANCE = new AppConfig_Factory();

  @Override
  public AppConfig get() {  
    return provideInstance();
  }

  public static AppConfig provideInstance() {
    return new AppConfig();
  }

  public static AppConfig_Factory create() {
    return INSTANCE;
  }

  public static AppConfig newAppConfig() {
    return new AppConfig();
  }
}
