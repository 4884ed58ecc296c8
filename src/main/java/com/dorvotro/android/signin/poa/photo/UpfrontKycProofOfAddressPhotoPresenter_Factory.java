/*
 * Dagger factory that builds the presenter from six providers. It caches nothing: each get call
 * constructs a new presenter and calls every provider once, so any single-instance behaviour must
 * come from how the factory is wrapped by the component. Static helpers allow construction either
 * from providers or from ready values.
 */
package com.dorvotro.android.signin.poa.photo;

import android.app.Application;

import com.dorvotro.android.idv.PhotoTakenConnector;
import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpfrontKycProofOfAddressPhotoPresenter_Factory implements Factory<UpfrontKycProofOfAddressPhotoPresenter> {
    /**
     * Each provider matches one presenter constructor parameter, in the same order.
     */
    private final Provider<UpfrontKycProofOfAddressPhotoScreen> screenProvider;
    private final Provider<UpfrontKycProofOfAddressPhotoRouter> routerProvider;
    private final Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider;
    private final Provider<PhotoTakenConnector> photoTakenConnectorProvider;
    /**
     * Supplies the Application that the presenter stores as its Context for string lookups.
     */
    private final Provider<Application> appProvider;
    private final Provider<AnalyticsTracking> analyticsTrackingProvider;

    public UpfrontKycProofOfAddressPhotoPresenter_Factory(Provider<UpfrontKycProofOfAddressPhotoScreen> screenProvider, Provider<UpfrontKycProofOfAddressPhotoRouter> routerProvider, Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider, Provider<PhotoTakenConnector> photoTakenConnectorProvider, Provider<Application> appProvider, Provider<AnalyticsTracking> analyticsTrackingProvider) {
        this.screenProvider = screenProvider;
        this.routerProvider = routerProvider;
        this.proofOfAddressBitmapConnectorProvider = proofOfAddressBitmapConnectorProvider;
        this.photoTakenConnectorProvider = photoTakenConnectorProvider;
        this.appProvider = appProvider;
        this.analyticsTrackingProvider = analyticsTrackingProvider;
    }

    /**
     * Delegates to provideInstance, so both paths build the presenter in the same way.
     */
    public UpfrontKycProofOfAddressPhotoPresenter get() {
        return provideInstance(screenProvider, routerProvider, proofOfAddressBitmapConnectorProvider, photoTakenConnectorProvider, appProvider, analyticsTrackingProvider);
    }

    /**
     * Resolves all six providers at call time, in parameter order, and passes the results straight
     * to the presenter constructor.
     */
    public static UpfrontKycProofOfAddressPhotoPresenter provideInstance(Provider<UpfrontKycProofOfAddressPhotoScreen> screenProvider, Provider<UpfrontKycProofOfAddressPhotoRouter> routerProvider, Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider, Provider<PhotoTakenConnector> photoTakenConnectorProvider, Provider<Application> appProvider, Provider<AnalyticsTracking> analyticsTrackingProvider) {
        return new UpfrontKycProofOfAddressPhotoPresenter(screenProvider.get(), routerProvider.get(), proofOfAddressBitmapConnectorProvider.get(), photoTakenConnectorProvider.get(), appProvider.get(), analyticsTrackingProvider.get());
    }

    /**
     * Creates the factory only; no provider is called until get.
     */
    public static UpfrontKycProofOfAddressPhotoPresenter_Factory create(Provider<UpfrontKycProofOfAddressPhotoScreen> screenProvider, Provider<UpfrontKycProofOfAddressPhotoRouter> routerProvider, Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider, Provider<PhotoTakenConnector> photoTakenConnectorProvider, Provider<Application> appProvider, Provider<AnalyticsTracking> analyticsTrackingProvider) {
        return new UpfrontKycProofOfAddressPhotoPresenter_Factory(screenProvider, routerProvider, proofOfAddressBitmapConnectorProvider, photoTakenConnectorProvider, appProvider, analyticsTrackingProvider);
    }

    /**
     * Skips providers entirely, taking already-resolved dependencies.
     */
    public static UpfrontKycProofOfAddressPhotoPresenter newUpfrontKycProofOfAddressPhotoPresenter(UpfrontKycProofOfAddressPhotoScreen screen, UpfrontKycProofOfAddressPhotoRouter router, ProofOfAddressBitmapConnector proofOfAddressBitmapConnector, PhotoTakenConnector photoTakenConnector, Application context, AnalyticsTracking analyticsTracking) {
        return new UpfrontKycProofOfAddressPhotoPresenter(screen, router, proofOfAddressBitmapConnector, photoTakenConnector, context, analyticsTracking);
    }
}
