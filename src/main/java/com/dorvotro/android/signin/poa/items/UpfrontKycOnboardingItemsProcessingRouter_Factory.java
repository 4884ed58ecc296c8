/*
 * Dagger Factory for UpfrontKycOnboardingItemsProcessingRouter that holds a Provider of
 * ActionBarController and builds a new router from it on every get().
 */
package com.dorvotro.android.signin.poa.items;

import com.dorvotro.android.ui.ActionBarController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpfrontKycOnboardingItemsProcessingRouter_Factory implements Factory<UpfrontKycOnboardingItemsProcessingRouter> {
  /**
   * The controller is resolved only when get() or provideInstance runs.
   */
  private final Provider<ActionBarController> controllerProvider;

  public UpfrontKycOnboardingItemsProcessingRouter_Factory(
      Provider<ActionBarController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public UpfrontKycOnboardingItemsProcessingRouter get() {
    return provideInstance(controllerProvider);
  }

  public static UpfrontKycOnboardingItemsProcessingRouter provideInstance(
      Provider<ActionBarController> controllerProvider) {
    // Each call asks the provider for a controller and wraps it in a new router.
    return new UpfrontKycOnboardingItemsProcessingRouter(controllerProvider.get());
  }

  public static UpfrontKycOnboardingItemsProcessingRouter_Factory create(
      Provider<ActionBarController> controllerProvider) {
    // Static entry point that wraps the provider in a factory.
    return new UpfrontKycOnboardingItemsProcessingRouter_Factory(controllerProvider);
  }

  public static UpfrontKycOnboardingItemsProcessingRouter newUpfrontKycOnboardingItemsProcessingRouter(
      ActionBarController controller) {
    // Builds a router from a controller that is already resolved.
    return new UpfrontKycOnboardingItemsProcessingRouter(controller);
  }
}
