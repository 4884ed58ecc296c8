/*
 * Supplies UpfrontKycProofOfAddressPhotoConfirmRouter objects from a single ActionBarController
 * provider. create() only stores that provider, get() resolves it through provideInstance on each
 * call, and newUpfrontKycProofOfAddressPhotoConfirmRouter takes a controller that is already
 * resolved.
 */
package com.dorvotro.android.signin.poa.photo.confirm;

import com.dorvotro.android.ui.ActionBarController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpfrontKycProofOfAddressPhotoConfirmRouter_Factory
    implements Factory<UpfrontKycProofOfAddressPhotoConfirmRouter> {
  private final Provider<ActionBarController> controllerProvider;

  public UpfrontKycProofOfAddressPhotoConfirmRouter_Factory(
      Provider<ActionBarController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public UpfrontKycProofOfAddressPhotoConfirmRouter get() {
    // Nothing is cached here, so every call asks the provider for a controller and returns a new
    // router that wraps it.
    return provideInstance(controllerProvider);
  }

  public static UpfrontKycProofOfAddressPhotoConfirmRouter provideInstance(
      Provider<ActionBarController> controllerProvider) {
    return new UpfrontKycProofOfAddressPhotoConfirmRouter(controllerProvider.get());
  }

  public static UpfrontKycProofOfAddressPhotoConfirmRouter_Factory create(
      Provider<ActionBarController> controllerProvider) {
    return new UpfrontKycProofOfAddressPhotoConfirmRouter_Factory(controllerProvider);
  }

  public static UpfrontKycProofOfAddressPhotoConfirmRouter
      newUpfrontKycProofOfAddressPhotoConfirmRouter(ActionBarController controller) {
    return new UpfrontKycProofOfAddressPhotoConfirmRouter(controller);
  }
}
