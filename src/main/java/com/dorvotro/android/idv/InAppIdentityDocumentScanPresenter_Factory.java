/*
 * Builds InAppIdentityDocumentScanPresenter from thirteen dependencies, each held as a
 * javax.inject Provider. The constructor only stores the providers. get() hands them to the static
 * provideInstance, which resolves each one and passes the results to the presenter constructor.
 * create() is a static way to build the factory itself, and newInAppIdentityDocumentScanPresenter
 * takes values that are already resolved, so it skips the providers. Each get() call makes a new
 * presenter and resolves every provider again; whether the dependencies themselves are shared
 * depends on the providers supplied.
 */
package com.dorvotro.android.idv;

import android.app.Application;

import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.FaceDetectionUtils;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class InAppIdentityDocumentScanPresenter_Factory implements Factory<InAppIdentityDocumentScanPresenter> {
  private final Provider<JumioDocumentScanScreen> screenProvider;

  private final Provider<InAppIdentityDocumentScanRouter> routerProvider;

  private final Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider;

  private final Provider<PhotoTakenConnector> photoTakenConnectorProvider;

  private final Provider<IdentityVerificationBitmapConnector> identityVerificationBitmapConnectorProvider;

  /**
   * The main and background schedulers share one type and differ only by position, so swapping
   * them in any argument list here would still compile but run work on the wrong threads.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<SnackBarWrapper> snackBarWrapperProvider;

  private final Provider<FaceDetectionUtils> faceDetectionUtilsProvider;

  private final Provider<Application> appProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Nothing is resolved here, so a provider that throws fails only later, when get() or
   * provideInstance is called.
   */
  public InAppIdentityDocumentScanPresenter_Factory(Provider<JumioDocumentScanScreen> screenProvider, Provider<InAppIdentityDocumentScanRouter> routerProvider, Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider, Provider<PhotoTakenConnector> photoTakenConnectorProvider, Provider<IdentityVerificationBitmapConnector> identityVerificationBitmapConnectorProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<SnackBarWrapper> snackBarWrapperProvider, Provider<FaceDetectionUtils> faceDetectionUtilsProvider, Provider<Application> appProvider, Provider<AnalyticsTracking> analyticsTrackingProvider, Provider<Gson> gsonProvider) {  
    this.screenProvider = screenProvider;  
    this.routerProvider = routerProvider;  
    this.retakeAndContinueConnectorProvider = retakeAndContinueConnectorProvider;  
    this.photoTakenConnectorProvider = photoTakenConnectorProvider;  
    this.identityVerificationBitmapConnectorProvider = identityVerificationBitmapConnectorProvider;  
    this.mainSchedulerProvider = mainSchedulerProvider;  
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;  
    this.coinbaseInternalProvider = coinbaseInternalProvider;  
    this.snackBarWrapperProvider = snackBarWrapperProvider;  
    this.faceDetectionUtilsProvider = faceDetectionUtilsProvider;  
    this.appProvider = appProvider;  
    this.analyticsTrackingProvider = analyticsTrackingProvider;  
    this.gsonProvider = gsonProvider;  
  }

  @Override 
  public InAppIdentityDocumentScanPresenter get() {  
    // The argument order must match provideInstance's parameter list exactly, since several
    // parameters could be mixed up without a compile error.
    return provideInstance(screenProvider, routerProvider, retakeAndContinueConnectorProvider, photoTakenConnectorProvider, identityVerificationBitmapConnectorProvider, mainSchedulerProvider, backgroundSchedulerProvider, coinbaseInternalProvider, snackBarWrapperProvider, faceDetectionUtilsProvider, appProvider, analyticsTrackingProvider, gsonProvider);  
  }

  public static InAppIdentityDocumentScanPresenter provideInstance(Provider<JumioDocumentScanScreen> screenProvider, Provider<InAppIdentityDocumentScanRouter> routerProvider, Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider, Provider<PhotoTakenConnector> photoTakenConnectorProvider, Provider<IdentityVerificationBitmapConnector> identityVerificationBitmapConnectorProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<SnackBarWrapper> snackBarWrapperProvider, Provider<FaceDetectionUtils> faceDetectionUtilsProvider, Provider<Application> appProvider, Provider<AnalyticsTracking> analyticsTrackingProvider, Provider<Gson> gsonProvider) {  
    // Java evaluates the arguments left to right, so the screen is resolved first and Gson last.
    // If any provider throws, the providers after it are never called and no presenter is built.
    return new InAppIdentityDocumentScanPresenter(screenProvider.get(), routerProvider.get(), retakeAndContinueConnectorProvider.get(), photoTakenConnectorProvider.get(), identityVerificationBitmapConnectorProvider.get(), mainSchedulerProvider.get(), backgroundSchedulerProvider.get(), coinbaseInternalProvider.get(), snackBarWrapperProvider.get(), faceDetectionUtilsProvider.get(), appProvider.get(), analyticsTrackingProvider.get(), gsonProvider.get());  
  }

  /**
   * Has the same effect as calling the constructor, offered as a static entry point that takes the
   * same thirteen providers.
   */
  public static InAppIdentityDocumentScanPresenter_Factory create(Provider<JumioDocumentScanScreen> screenProvider, Provider<InAppIdentityDocumentScanRouter> routerProvider, Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider, Provider<PhotoTakenConnector> photoTakenConnectorProvider, Provider<IdentityVerificationBitmapConnector> identityVerificationBitmapConnectorProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<SnackBarWrapper> snackBarWrapperProvider, Provider<FaceDetectionUtils> faceDetectionUtilsProvider, Provider<Application> appProvider, Provider<AnalyticsTracking> analyticsTrackingProvider, Provider<Gson> gsonProvider) {  
    return new InAppIdentityDocumentScanPresenter_Factory(screenProvider, routerProvider, retakeAndContinueConnectorProvider, photoTakenConnectorProvider, identityVerificationBitmapConnectorProvider, mainSchedulerProvider, backgroundSchedulerProvider, coinbaseInternalProvider, snackBarWrapperProvider, faceDetectionUtilsProvider, appProvider, analyticsTrackingProvider, gsonProvider);  
  }

  /**
   * Takes dependencies the caller has already resolved and does no provider lookup; the parameter
   * order mirrors the presenter constructor.
   */
  public static InAppIdentityDocumentScanPresenter newInAppIdentityDocumentScanPresenter(JumioDocumentScanScreen screen, InAppIdentityDocumentScanRouter router, RetakeAndContinueConnector retakeAndContinueConnector, PhotoTakenConnector photoTakenConnector, IdentityVerificationBitmapConnector identityVerificationBitmapConnector, Scheduler mainScheduler, Scheduler backgroundScheduler, CoinbaseInternal coinbaseInternal, SnackBarWrapper snackBarWrapper, FaceDetectionUtils faceDetectionUtils, Application app, AnalyticsTracking analyticsTracking, Gson gson) {  
    return new InAppIdentityDocumentScanPresenter(screen, router, retakeAndContinueConnector, photoTakenConnector, identityVerificationBitmapConnector, mainScheduler, backgroundScheduler, coinbaseInternal, snackBarWrapper, faceDetectionUtils, app, analyticsTracking, gson);  
  }
}
