/*
 * Supplies BackNavigationConnector objects. create returns one shared factory, while get and both
 * static methods build a new connector, with its own subject, on every call. This factory caches
 * none.
 */
package com.dorvotro.android.ui;

import dagger.internal.Factory;

public final class BackNavigationConnector_Factory implements Factory<BackNavigationConnector> {
  private static final BackNavigationConnector_Factory INSTANCE = new BackNavigationConnector_Factory();

  @Override
  public BackNavigationConnector get() {
    return provideInstance();
  }

  public static BackNavigationConnector provideInstance() {
    return new BackNavigationConnector();
  }

  public static BackNavigationConnector_Factory create() {
    return INSTANCE;
  }

  public static BackNavigationConnector newBackNavigationConnector() {
    return new BackNavigationConnector();
  }
}
