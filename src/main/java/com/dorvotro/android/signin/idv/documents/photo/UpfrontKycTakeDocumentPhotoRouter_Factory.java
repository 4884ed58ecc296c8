/*
 * Supplies UpfrontKycTakeDocumentPhotoRouter instances to Dagger. get() delegates to
 * provideInstance, which pulls an ActionBarController from the provider and constructs a router.
 * create wraps a provider in a factory, and newUpfrontKycTakeDocumentPhotoRouter builds a router
 * from a controller already in hand.
 */
package com.dorvotro.android.signin.idv.documents.photo;

import com.dorvotro.android.ui.ActionBarController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpfrontKycTakeDocumentPhotoRouter_Factory implements Factory<UpfrontKycTakeDocumentPhotoRouter> {
  private final Provider<ActionBarController> controllerProvider;

  public UpfrontKycTakeDocumentPhotoRouter_Factory(Provider<ActionBarController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public UpfrontKycTakeDocumentPhotoRouter get() {
    // Each call yields a fresh router, so repeated get() calls never return the same instance.
    return provideInstance(controllerProvider);
  }

  public static UpfrontKycTakeDocumentPhotoRouter provideInstance(
      Provider<ActionBarController> controllerProvider) {
    return new UpfrontKycTakeDocumentPhotoRouter(controllerProvider.get());
  }

  public static UpfrontKycTakeDocumentPhotoRouter_Factory create(
      Provider<ActionBarController> controllerProvider) {
    return new UpfrontKycTakeDocumentPhotoRouter_Factory(controllerProvider);
  }

  public static UpfrontKycTakeDocumentPhotoRouter newUpfrontKycTakeDocumentPhotoRouter(
      ActionBarController controller) {
    return new UpfrontKycTakeDocumentPhotoRouter(controller);
  }
}
