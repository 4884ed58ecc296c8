/*
 * Supplies ControllerTransitionContainer objects. create returns one shared factory, while get and
 * both static methods build a new container each time. The container holds no fields, so separate
 * instances build the same transactions.
 */
package com.dorvotro.android.ui;

import dagger.internal.Factory;

public final class ControllerTransitionContainer_Factory implements Factory<ControllerTransitionContainer> {
  private static final ControllerTransitionContainer_Factory INSTANCE = new ControllerTransitionContainer_Factory();

  @Override
  public ControllerTransitionContainer get() {
    return provideInstance();
  }

  public static ControllerTransitionContainer provideInstance() {
    return new ControllerTransitionContainer();
  }

  public static ControllerTransitionContainer_Factory create() {
    return INSTANCE;
  }

  public static ControllerTransitionContainer newControllerTransitionContainer() {
    return new ControllerTransitionContainer();
  }
}
