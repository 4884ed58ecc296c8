/*
 * Supplies ControllerLifeCycleFactory objects. create returns one shared factory, while get,
 * provideInstance and newControllerLifeCycleFactory each construct a new
 * ControllerLifeCycleFactory, which takes no dependencies.
 */
package com.dorvotro.android.ui;

import dagger.internal.Factory;

public final class ControllerLifeCycleFactory_Factory implements Factory<ControllerLifeCycleFactory> {
  private static final ControllerLifeCycleFactory_Factory INSTANCE = new ControllerLifeCycleFactory_Factory();

  @Override
  public ControllerLifeCycleFactory get() {
    return provideInstance();
  }

  public static ControllerLifeCycleFactory provideInstance() {
    return new ControllerLifeCycleFactory();
  }

  public static ControllerLifeCycleFactory_Factory create() {
    return INSTANCE;
  }

  public static ControllerLifeCycleFactory newControllerLifeCycleFactory() {
    return new ControllerLifeCycleFactory();
  }
}
