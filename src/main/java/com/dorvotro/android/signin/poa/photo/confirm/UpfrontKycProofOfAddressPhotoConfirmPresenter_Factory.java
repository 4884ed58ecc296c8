/*
 * Builds UpfrontKycProofOfAddressPhotoConfirmPresenter objects for Dagger by holding one Provider
 * for each of the presenter's ten constructor arguments. create() and the constructor only store
 * the providers. Nothing is resolved until get() runs, and get() delegates to the static
 * provideInstance, which calls get() on every provider and passes the results to the presenter
 * constructor. newUpfrontKycProofOfAddressPhotoConfirmPresenter takes values that are already
 * resolved instead of providers. All three paths pass the arguments in the same fixed order, and
 * that order has to match the presenter constructor's parameter order.
 */
package com.dorvotro.android.signin.poa.photo.confirm;

import com.dorvotro.android.idv.PhotoTakenConnector;
import com.dorvotro.android.idv.RetakeAndContinueConnector;
import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class UpfrontKycProofOfAddressPhotoConfirmPresenter_Factory
    implements Factory<UpfrontKycProofOfAddressPhotoConfirmPresenter> {
  private final Provider<UpfrontKycProofOfAddressPhotoConfirmScreen> screenProvider;

  private final Provider<UpfrontKycProofOfAddressPhotoConfirmRouter> routerProvider;

  private final Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider;

  private final Provider<PhotoTakenConnector> photoTakenConnectorProvider;

  private final Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider;

  /**
   * This field and backgroundSchedulerProvider share the type Provider<Scheduler>, so only their
   * position in the argument lists tells them apart. Swapping them in any of the calls below would
   * still compile but would hand the presenter its main and background schedulers the wrong way
   * round.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<SnackBarWrapper> snackBarWrapperProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  /**
   * Only assigns the fields and calls no provider's get(), so every dependency is resolved later,
   * once per get() call, rather than when the factory is built.
   */
  public UpfrontKycProofOfAddressPhotoConfirmPresenter_Factory(
      Provider<UpfrontKycProofOfAddressPhotoConfirmScreen> screenProvider,
      Provider<UpfrontKycProofOfAddressPhotoConfirmRouter> routerProvider,
      Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider,
      Provider<PhotoTakenConnector> photoTakenConnectorProvider,
      Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<SnackBarWrapper> snackBarWrapperProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    this.screenProvider = screenProvider;
    this.routerProvider = routerProvider;
    this.retakeAndContinueConnectorProvider = retakeAndContinueConnectorProvider;
    this.photoTakenConnectorProvider = photoTakenConnectorProvider;
    this.proofOfAddressBitmapConnectorProvider = proofOfAddressBitmapConnectorProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.snackBarWrapperProvider = snackBarWrapperProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
  }

  @Override
  public UpfrontKycProofOfAddressPhotoConfirmPresenter get() {
    // The factory keeps no cache, so each call constructs a new presenter with freshly requested
    // dependencies.
    return provideInstance(
        screenProvider,
        routerProvider,
        retakeAndContinueConnectorProvider,
        photoTakenConnectorProvider,
        proofOfAddressBitmapConnectorProvider,
        mainSchedulerProvider,
        backgroundSchedulerProvider,
        coinbaseInternalProvider,
        snackBarWrapperProvider,
        analyticsTrackingProvider);
  }

  /**
   * Java evaluates the constructor arguments left to right, so the providers are queried in the
   * listed order. If one of them throws, no presenter is created and the providers after it are
   * never called.
   */
  public static UpfrontKycProofOfAddressPhotoConfirmPresenter provideInstance(
      Provider<UpfrontKycProofOfAddressPhotoConfirmScreen> screenProvider,
      Provider<UpfrontKycProofOfAddressPhotoConfirmRouter> routerProvider,
      Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider,
      Provider<PhotoTakenConnector> photoTakenConnectorProvider,
      Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<SnackBarWrapper> snackBarWrapperProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    return new UpfrontKycProofOfAddressPhotoConfirmPresenter(
        screenProvider.get(),
        routerProvider.get(),
        retakeAndContinueConnectorProvider.get(),
        photoTakenConnectorProvider.get(),
        proofOfAddressBitmapConnectorProvider.get(),
        mainSchedulerProvider.get(),
        backgroundSchedulerProvider.get(),
        coinbaseInternalProvider.get(),
        snackBarWrapperProvider.get(),
        analyticsTrackingProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor, and it likewise resolves
   * nothing.
   */
  public static UpfrontKycProofOfAddressPhotoConfirmPresenter_Factory create(
      Provider<UpfrontKycProofOfAddressPhotoConfirmScreen> screenProvider,
      Provider<UpfrontKycProofOfAddressPhotoConfirmRouter> routerProvider,
      Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider,
      Provider<PhotoTakenConnector> photoTakenConnectorProvider,
      Provider<ProofOfAddressBitmapConnector> proofOfAddressBitmapConnectorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<SnackBarWrapper> snackBarWrapperProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    return new UpfrontKycProofOfAddressPhotoConfirmPresenter_Factory(
        screenProvider,
        routerProvider,
        retakeAndContinueConnectorProvider,
        photoTakenConnectorProvider,
        proofOfAddressBitmapConnectorProvider,
        mainSchedulerProvider,
        backgroundSchedulerProvider,
        coinbaseInternalProvider,
        snackBarWrapperProvider,
        analyticsTrackingProvider);
  }

  /**
   * Takes ready values, not providers, so no provider is involved and the caller chooses every
   * dependency directly.
   */
  public static UpfrontKycProofOfAddressPhotoConfirmPresenter
      newUpfrontKycProofOfAddressPhotoConfirmPresenter(
          UpfrontKycProofOfAddressPhotoConfirmScreen screen,
          UpfrontKycProofOfAddressPhotoConfirmRouter router,
          RetakeAndContinueConnector retakeAndContinueConnector,
          PhotoTakenConnector photoTakenConnector,
          ProofOfAddressBitmapConnector proofOfAddressBitmapConnector,
          Scheduler mainScheduler,
          Scheduler backgroundScheduler,
          CoinbaseInternal coinbaseInternal,
          SnackBarWrapper snackBarWrapper,
          AnalyticsTracking analyticsTracking) {
    return new UpfrontKycProofOfAddressPhotoConfirmPresenter(
        screen,
        router,
        retakeAndContinueConnector,
        photoTakenConnector,
        proofOfAddressBitmapConnector,
        mainScheduler,
        backgroundScheduler,
        coinbaseInternal,
        snackBarWrapper,
        analyticsTracking);
  }
}
