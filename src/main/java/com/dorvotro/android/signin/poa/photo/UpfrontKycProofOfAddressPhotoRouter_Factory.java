/*
 * Dagger factory that builds a router around the bound ActionBarController, creating a new router
 * on every get.
 */
package com.dorvotro.android.signin.poa.photo;

import com.dorvotro.android.ui.ActionBarController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpfrontKycProofOfAddressPhotoRouter_Factory implements Factory<UpfrontKycProofOfAddressPhotoRouter> {
    private final Provider<ActionBarController> controllerProvider;

    public UpfrontKycProofOfAddressPhotoRouter_Factory(Provider<ActionBarController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    /**
     * Calls the controller provider each time and wraps the result in a new router.
     */
    public UpfrontKycProofOfAddressPhotoRouter get() {
        return provideInstance(controllerProvider);
    }

    public static UpfrontKycProofOfAddressPhotoRouter provideInstance(Provider<ActionBarController> controllerProvider) {
        return new UpfrontKycProofOfAddressPhotoRouter(controllerProvider.get());
    }

    public static UpfrontKycProofOfAddressPhotoRouter_Factory create(Provider<ActionBarController> controllerProvider) {
        return new UpfrontKycProofOfAddressPhotoRouter_Factory(controllerProvider);
    }

    /**
     * Builds a router from an already-resolved controller, bypassing the provider.
     */
    public static UpfrontKycProofOfAddressPhotoRouter newUpfrontKycProofOfAddressPhotoRouter(ActionBarController controller) {
        return new UpfrontKycProofOfAddressPhotoRouter(controller);
    }
}
