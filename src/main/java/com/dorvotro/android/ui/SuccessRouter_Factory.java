/*
 * Builds SuccessRouter objects from a controller provider. get asks the provider for the
 * controller on each call and wraps it in a new SuccessRouter, so routeSuccess acts on that
 * controller's router. newSuccessRouter takes the controller directly, and create returns a new
 * factory each time.
 */
package com.dorvotro.android.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuccessRouter_Factory implements Factory<SuccessRouter> {
  private final Provider<ActionBarController> controllerProvider;

  public SuccessRouter_Factory(Provider<ActionBarController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SuccessRouter get() {
    return provideInstance(controllerProvider);
  }

  public static SuccessRouter provideInstance(Provider<ActionBarController> controllerProvider) {
    return new SuccessRouter(controllerProvider.get());
  }

  public static SuccessRouter_Factory create(Provider<ActionBarController> controllerProvider) {
    return new SuccessRouter_Factory(controllerProvider);
  }

  public static SuccessRouter newSuccessRouter(ActionBarController controller) {
    return new SuccessRouter(controller);
  }
}
