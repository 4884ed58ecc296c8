/*
 * Builds DocumentsPresenter instances for Dagger from nine providers, one per constructor
 * argument. get() pulls a value from every provider and constructs a new presenter on each call,
 * while the static create, provideInstance and newDocumentsPresenter methods build the factory,
 * build from providers, or build from ready instances. Arguments are passed by position, so every
 * call must follow the presenter constructor's parameter order.
 */
package com.dorvotro.android.signin.poa.documents;

import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.PermissionUtils;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Implements Dagger's Factory, so the graph obtains a presenter by calling get().
 */
public final class DocumentsPresenter_Factory implements Factory<DocumentsPresenter> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<DocumentsRepository> repositoryProvider;

  private final Provider<DocumentsContract.Screen> screenProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<SnackBarWrapper> snackBarWrapperProvider;

  private final Provider<BackNavigationConnector> backNavigationConnectorProvider;

  /**
   * Named bitmapConnectorProvider here while the presenter's field is
   * proofOfAddressBitmapConnector; only its position ties the two together.
   */
  private final Provider<ProofOfAddressBitmapConnector> bitmapConnectorProvider;

  private final Provider<UpfrontKycProofOfAddressAcceptableDocumentsRouter>
      routerProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public DocumentsPresenter_Factory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<DocumentsRepository> repositoryProvider,
      Provider<DocumentsContract.Screen> screenProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<SnackBarWrapper> snackBarWrapperProvider,
      Provider<BackNavigationConnector> backNavigationConnectorProvider,
      Provider<ProofOfAddressBitmapConnector> bitmapConnectorProvider,
      Provider<UpfrontKycProofOfAddressAcceptableDocumentsRouter> routerProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.screenProvider = screenProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.snackBarWrapperProvider = snackBarWrapperProvider;
    this.backNavigationConnectorProvider = backNavigationConnectorProvider;
    this.bitmapConnectorProvider = bitmapConnectorProvider;
    this.routerProvider = routerProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
  }

  @Override
  public DocumentsPresenter get() {
    // Delegates to the static builder, so each get() yields a fresh presenter; whether the
    // dependencies inside it are shared depends on the providers passed in.
    return provideInstance(
        mainSchedulerProvider,
        repositoryProvider,
        screenProvider,
        permissionUtilsProvider,
        snackBarWrapperProvider,
        backNavigationConnectorProvider,
        bitmapConnectorProvider,
        routerProvider,
        analyticsTrackingProvider);
  }

  /**
   * Resolves each provider once per call, in constructor order, then constructs the presenter.
   */
  public static DocumentsPresenter provideInstance(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<DocumentsRepository> repositoryProvider,
      Provider<DocumentsContract.Screen> screenProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<SnackBarWrapper> snackBarWrapperProvider,
      Provider<BackNavigationConnector> backNavigationConnectorProvider,
      Provider<ProofOfAddressBitmapConnector> bitmapConnectorProvider,
      Provider<UpfrontKycProofOfAddressAcceptableDocumentsRouter> routerProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    // If any provider's get() throws, no presenter is built and the exception propagates to the
    // caller of get().
    return new DocumentsPresenter(
        mainSchedulerProvider.get(),
        repositoryProvider.get(),
        screenProvider.get(),
        permissionUtilsProvider.get(),
        snackBarWrapperProvider.get(),
        backNavigationConnectorProvider.get(),
        bitmapConnectorProvider.get(),
        routerProvider.get(),
        analyticsTrackingProvider.get());
  }

  /**
   * Builds the factory itself, equivalent to calling the public constructor with the same
   * providers.
   */
  public static DocumentsPresenter_Factory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<DocumentsRepository> repositoryProvider,
      Provider<DocumentsContract.Screen> screenProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<SnackBarWrapper> snackBarWrapperProvider,
      Provider<BackNavigationConnector> backNavigationConnectorProvider,
      Provider<ProofOfAddressBitmapConnector> bitmapConnectorProvider,
      Provider<UpfrontKycProofOfAddressAcceptableDocumentsRouter> routerProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    return new DocumentsPresenter_Factory(
        mainSchedulerProvider,
        repositoryProvider,
        screenProvider,
        permissionUtilsProvider,
        snackBarWrapperProvider,
        backNavigationConnectorProvider,
        bitmapConnectorProvider,
        routerProvider,
        analyticsTrackingProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the nine instances.
   */
  public static DocumentsPresenter newDocumentsPresenter(
      Scheduler scheduler,
      DocumentsRepository repository,
      DocumentsContract.Screen screen,
      PermissionUtils permissionUtils,
      SnackBarWrapper snackBarWrapper,
      BackNavigationConnector backNavigationConnector,
      ProofOfAddressBitmapConnector bitmapConnector,
      UpfrontKycProofOfAddressAcceptableDocumentsRouter router,
      AnalyticsTracking analyticsTracking) {
    // Same positional order as provideInstance, so a change to the presenter constructor must be
    // mirrored in both calls.
    return new DocumentsPresenter(
        scheduler,
        repository,
        screen,
        permissionUtils,
        snackBarWrapper,
        backNavigationConnector,
        bitmapConnector,
        router,
        analyticsTracking);
  }
}
