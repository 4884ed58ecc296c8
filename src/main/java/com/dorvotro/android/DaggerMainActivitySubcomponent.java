/*
 * Builds the dependency graph for one controller-hosting activity on top of the application
 * component, whose provision methods it reaches through the small Provider adapters near the end.
 * initialize() wires every activity-level provider once, in dependency order; some are wrapped in
 * DoubleCheck and shared by all screens, others build a new object on each get(). Each add...() or
 * ...Component() method returns a builder whose required inputs must be set before build();
 * build() then wires a screen graph, most of which cache their presenter for the graph's lifetime,
 * and the graph's inject() fills the controller or layout. The push-payment and add-account graphs
 * can open nested graphs that reuse their parent's repositories.
 */
package com.dorvotro.android;

import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsController;
import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent;
import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsController_MembersInjector;
import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsPresenter;
import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsScreen;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoController;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoControllerSubcomponent;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoController_MembersInjector;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoPresenter;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoRouter;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoRouter_Factory;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoScreen;
import com.dorvotro.android.signin.idv.documents.scan.UpfrontKycIdentityDocumentScanController;
import com.dorvotro.android.signin.idv.documents.scan.UpfrontKycIdentityDocumentScanController_MembersInjector;
import com.dorvotro.android.idv.IdentityAcceptableDocumentsScreen;
import com.dorvotro.android.idv.IdentityVerificationBitmapConnector;
import com.dorvotro.android.idv.IdentityVerificationController;
import com.dorvotro.android.idv.IdentityVerificationController_MembersInjector;
import com.dorvotro.android.idv.InAppIdentityAcceptableDocumentsController;
import com.dorvotro.android.idv.InAppIdentityAcceptableDocumentsControllerSubcomponent;
import com.dorvotro.android.idv.InAppIdentityAcceptableDocumentsController_MembersInjector;
import com.dorvotro.android.idv.InAppIdentityAcceptableDocumentsPresenter;
import com.dorvotro.android.idv.InAppIdentityDocumentScanController;
import com.dorvotro.android.idv.InAppIdentityDocumentScanController_MembersInjector;
import com.dorvotro.android.idv.InAppIdentityDocumentScanPresenter;
import com.dorvotro.android.idv.InAppIdentityDocumentScanPresenter_Factory;
import com.dorvotro.android.idv.InAppIdentityDocumentScanRouter_Factory;
import com.dorvotro.android.idv.JumioDocumentScanControllerSubcomponent;
import com.dorvotro.android.idv.JumioDocumentScanScreen;
import com.dorvotro.android.utils.FaceDetectionUtils;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.assets.about.AssetsAboutLayout;
import com.dorvotro.android.assets.about.AssetsAboutLayoutSubcomponent;
import com.dorvotro.android.assets.about.AssetsAboutLayout_MembersInjector;
import com.dorvotro.android.assets.about.AssetsAboutPresenter;
import com.dorvotro.android.assets.about.AssetsAboutPresenter_Factory;
import com.dorvotro.android.assets.about.AssetsAboutScreen;
import com.dorvotro.android.assets.collapsed.AssetsCollapsedLayout;
import com.dorvotro.android.assets.collapsed.AssetsCollapsedLayoutSubcomponent;
import com.dorvotro.android.assets.collapsed.AssetsCollapsedScreen;
import com.dorvotro.android.assets.main.AssetsMainController;
import com.dorvotro.android.assets.main.AssetsMainControllerSubcomponent;
import com.dorvotro.android.assets.main.AssetsMainController_MembersInjector;
import com.dorvotro.android.assets.main.AssetsMainPresenter_Factory;
import com.dorvotro.android.assets.main.AssetsMainScreen;
import com.dorvotro.android.assets.related.AssetsRelatedLayout;
import com.dorvotro.android.assets.related.AssetsRelatedLayoutSubcomponent;
import com.dorvotro.android.assets.related.AssetsRelatedLayout_MembersInjector;
import com.dorvotro.android.assets.related.AssetsRelatedPresenter;
import com.dorvotro.android.assets.related.AssetsRelatedPresenter_Factory;
import com.dorvotro.android.assets.related.AssetsRelatedScreen;
import com.dorvotro.android.assets.stats.AssetStatsLayout;
import com.dorvotro.android.assets.stats.AssetStatsLayoutSubcomponent;
import com.dorvotro.android.assets.stats.AssetStatsLayout_MembersInjector;
import com.dorvotro.android.assets.stats.AssetStatsPresenter;
import com.dorvotro.android.assets.stats.AssetStatsPresenter_Factory;
import com.dorvotro.android.assets.stats.AssetStatsScreen;
import com.dorvotro.android.assets.summary.AssetsSummaryListLayout;
import com.dorvotro.android.assets.summary.AssetsSummaryListLayoutSubcomponent;
import com.dorvotro.android.assets.summary.AssetsSummaryListLayout_MembersInjector;
import com.dorvotro.android.assets.summary.AssetsSummaryListPresenter_Factory;
import com.dorvotro.android.assets.summary.AssetsSummaryListScreen;
import com.dorvotro.android.accounts.AccountItemClickedConnector;
import com.dorvotro.android.buysell.BuyRouter_Factory;
import com.dorvotro.android.buysell.SellRouter_Factory;
import com.dorvotro.android.dashboard.DashboardTabPeriodSelectionConnector;
import com.dorvotro.android.dashboard.SpotPriceUpdatedConnector;
import com.dorvotro.android.dashboard.asset.DashboardAssetController;
import com.dorvotro.android.dashboard.asset.DashboardAssetControllerSubcomponent;
import com.dorvotro.android.dashboard.asset.DashboardAssetController_MembersInjector;
import com.dorvotro.android.dashboard.asset.DashboardAssetPresenter;
import com.dorvotro.android.dashboard.asset.DashboardAssetPresenter_Factory;
import com.dorvotro.android.dashboard.asset.DashboardAssetScreen;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartItemClickedConnector;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListController;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListLayout;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListLayoutSubcomponent;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListPresenter;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListLayout_MembersInjector;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListScreen;
import com.dorvotro.android.dashboard.SpotPriceUpdatedConnector_Factory;
import com.dorvotro.android.deposits.push.payment.DepositPending;
import com.dorvotro.android.deposits.push.payment.DepositPendingComponent;
import com.dorvotro.android.deposits.push.payment.DepositPendingController;
import com.dorvotro.android.deposits.push.payment.DepositPendingController_MembersInjector;
import com.dorvotro.android.deposits.push.payment.DepositPendingPresenter_Factory;
import com.dorvotro.android.deposits.push.payment.PushPayment;
import com.dorvotro.android.deposits.push.payment.PushPaymentComponent;
import com.dorvotro.android.deposits.push.payment.PushPaymentController;
import com.dorvotro.android.deposits.push.payment.PushPaymentController_MembersInjector;
import com.dorvotro.android.deposits.push.payment.PushPaymentPresenter_Factory;
import com.dorvotro.android.deposits.push.payment.RepositoryType;
import com.dorvotro.android.deposits.push.payment.account.AddAccount;
import com.dorvotro.android.deposits.push.payment.account.AddAccountComponent;
import com.dorvotro.android.deposits.push.payment.account.AddAccountController;
import com.dorvotro.android.deposits.push.payment.account.AddAccountController_MembersInjector;
import com.dorvotro.android.deposits.push.payment.account.AddAccountPresenter_Factory;
import com.dorvotro.android.deposits.push.payment.account.VerifyAccount;
import com.dorvotro.android.deposits.push.payment.account.VerifyAccountComponent;
import com.dorvotro.android.deposits.push.payment.account.VerifyAccountController;
import com.dorvotro.android.deposits.push.payment.account.VerifyAccountController_MembersInjector;
import com.dorvotro.android.deposits.push.payment.account.VerifyAccountPresenter_Factory;
import com.dorvotro.android.deposits.push.payment.barclays.BarclaysRepository_Factory;
import com.dorvotro.android.deposits.push.payment.sepa.SepaRepository_Factory;
import com.dorvotro.android.event.CoinbaseEventsModule;
import com.dorvotro.android.event.CoinbaseEventsModule_ProvidesProofOfAddressBitmapConnectorFactory;
import com.dorvotro.android.idv.PhotoTakenConnector;
import com.dorvotro.android.pricechart.PriceChartPeriodUpdatedConnector;
import com.dorvotro.android.idv.PhotoTakenConnector_Factory;
import com.dorvotro.android.idv.RetakeAndContinueConnector;
import com.dorvotro.android.idv.RetakeAndContinueConnector_Factory;
import com.dorvotro.android.signin.AuthRouter;
import com.dorvotro.android.signin.AuthRouter_Factory;
import com.dorvotro.android.signin.SignInRouter;
import com.dorvotro.android.signin.SignInRouter_Factory;
import com.dorvotro.android.signin.device.DeviceVerifyController;
import com.dorvotro.android.signin.device.DeviceVerifyControllerSubcomponent;
import com.dorvotro.android.signin.device.DeviceVerifyController_MembersInjector;
import com.dorvotro.android.signin.device.DeviceVerifyPresenter;
import com.dorvotro.android.signin.device.DeviceVerifyPresenter_Factory;
import com.dorvotro.android.signin.device.DeviceVerifyRouter;
import com.dorvotro.android.signin.device.DeviceVerifyRouter_Factory;
import com.dorvotro.android.signin.device.DeviceVerifyScreen;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailureController;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailureControllerSubcomponent;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailureController_MembersInjector;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailurePresenter;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailurePresenter_Factory;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailureScreen;
import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;
import com.dorvotro.android.signin.poa.documents.DocumentsComponent;
import com.dorvotro.android.signin.poa.documents.DocumentsContract;
import com.dorvotro.android.signin.poa.documents.DocumentsPresenter_Factory;
import com.dorvotro.android.signin.poa.documents.DocumentsRepository;
import com.dorvotro.android.signin.poa.documents.DocumentsRepository_Factory;
import com.dorvotro.android.signin.poa.documents.DocumentsScreen;
import com.dorvotro.android.signin.poa.documents.DocumentsScreen_MembersInjector;
import com.dorvotro.android.signin.poa.documents.UpfrontKycProofOfAddressAcceptableDocumentsRouter;
import com.dorvotro.android.signin.poa.documents.UpfrontKycProofOfAddressAcceptableDocumentsRouter_Factory;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingController;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingControllerSubcomponent;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingController_MembersInjector;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingPresenter;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingPresenter_Factory;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingRouter;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingRouter_Factory;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingScreen;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoController;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoControllerSubcomponent;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoController_MembersInjector;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoPresenter;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoPresenter_Factory;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoRouter;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoRouter_Factory;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoScreen;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmController;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmController_MembersInjector;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmPresenter;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmPresenter_Factory;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmRouter;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmRouter_Factory;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmScreen;
import com.dorvotro.android.signin.price.IntroPriceChartFragment;
import com.dorvotro.android.signin.price.IntroPriceChartFragmentSubcomponent;
import com.dorvotro.android.signin.price.IntroPriceChartFragment_MembersInjector;
import com.dorvotro.android.signin.price.IntroPriceChartPrefs_Factory;
import com.dorvotro.android.signin.price.IntroPriceChartPresenter;
import com.dorvotro.android.signin.price.IntroPriceChartPresenter_Factory;
import com.dorvotro.android.signin.price.IntroPriceChartScreen;
import com.dorvotro.android.signin.state.locked.StateLockedController;
import com.dorvotro.android.signin.state.locked.StateLockedControllerSubcomponent;
import com.dorvotro.android.signin.state.locked.StateLockedController_MembersInjector;
import com.dorvotro.android.signin.state.locked.StateLockedPresenter;
import com.dorvotro.android.signin.state.locked.StateLockedPresenter_Factory;
import com.dorvotro.android.signin.state.locked.StateLockedScreen;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.ActionBarController_MembersInjector;
import com.dorvotro.android.ui.AnimationUtilsWrapper;
import com.dorvotro.android.ui.AnimationUtilsWrapper_Factory;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.BackNavigationConnector_Factory;
import com.dorvotro.android.ui.BottomNavigationConnector;
import com.dorvotro.android.ui.ControllerLifeCycleFactory;
import com.dorvotro.android.ui.ControllerLifeCycleFactory_Factory;
import com.dorvotro.android.ui.ControllerTransitionContainer;
import com.dorvotro.android.ui.ControllerTransitionContainer_Factory;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.ui.SnackBarWrapper_Factory;
import com.dorvotro.android.ui.StatusBarUpdater;
import com.dorvotro.android.ui.StatusBarUpdater_Factory;
import com.dorvotro.android.ui.SuccessRouter;
import com.dorvotro.android.ui.SuccessRouter_Factory;
import com.dorvotro.android.splittesting.SplitTesting;
import com.dorvotro.android.utils.MoneyFormatterUtil;
import com.dorvotro.android.utils.PermissionUtils;
import com.dorvotro.android.utils.PermissionUtils_Factory;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.MembersInjectors;

import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

/**
 * The graph of one activity that hosts the controller screens, built from the activity and the
 * application's graph. Activity-scoped bindings (the back navigation connector, the screen-to-screen
 * connectors, the auth router) are cached here, so every screen of the activity shares them; each
 * add...() call builds a fresh screen graph whose controller-scoped bindings live as long as it.
 */
public final class DaggerMainActivitySubcomponent implements MainActivitySubcomponent {
  /**
   * Returns the activity handed to the builder on every get(); it feeds the status bar updater,
   * modal view, layout inflater, snackbar, permission utils, both routers and every controller
   * injector.
   */
  private Provider<AppCompatActivity> appCompatActivityProvider;

  /**
   * This and the next six fields are adapters onto the app component: nothing is fetched at wiring
   * time, and each get() calls the component method anew, so any caching belongs to the component.
   */
  private Provider<Application> applicationProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<CoinbaseInternal> coinbaseInternalProvider;

  private Provider<AnalyticsTracking> analyticsTrackingProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<Scheduler> backgroundSchedulerProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  /**
   * DoubleCheck-wrapped in initialize(), so the first connector made is the one every controller
   * injected from this activity's graphs receives.
   */
  private Provider<BackNavigationConnector> backNavigationConnectorProvider;

  /**
   * Plain factory with no caching, like the transition container and lifecycle factory below: each
   * get() builds a new object.
   */
  private Provider<StatusBarUpdater> statusBarUpdaterProvider;

  private Provider<ControllerTransitionContainer> controllerTransitionContainerProvider;

  private Provider<ControllerLifeCycleFactory> controllerLifeCycleFactoryProvider;

  /**
   * Yields a Func0 whose call() returns a ViewGroup made from the activity; not cached, so each
   * controller injection gets its own Func0.
   */
  private Provider<Func0<ViewGroup>> providesModalViewProvider;

  /**
   * Inflater derived from the activity; only the onboarding-items presenter takes it.
   */
  private Provider<LayoutInflater> providesLayoutInflaterProvider;

  private Provider<SnackBarWrapper> snackBarWrapperProvider;

  private Provider<AnimationUtilsWrapper> animationUtilsWrapperProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * Cached per activity, like the retake and proof-of-address bitmap connectors below, so every
   * screen graph that takes one of them reaches the same instance.
   */
  private Provider<PhotoTakenConnector> photoTakenConnectorProvider;

  private Provider<RetakeAndContinueConnector> retakeAndContinueConnectorProvider;

  private Provider<ProofOfAddressBitmapConnector> providesProofOfAddressBitmapConnectorProvider;

  /**
   * Not cached: each presenter that asks for it gets its own connector.
   */
  private Provider<SpotPriceUpdatedConnector> spotPriceUpdatedConnectorProvider;

  private Provider<SignInRouter> signInRouterProvider;

  /**
   * Cached, unlike the sign-in router above, so all onboarding-items graphs built from this
   * activity use one auth router.
   */
  private Provider<AuthRouter> authRouterProvider;

  private Provider<DashboardPriceChartItemClickedConnector> dashboardPriceChartItemClickedConnectorProvider;

  private Provider<PriceChartPeriodUpdatedConnector> priceChartPeriodUpdatedConnectorProvider;

  private Provider<DashboardTabPeriodSelectionConnector> dashboardTabPeriodSelectionConnectorProvider;

  private Provider<AccountItemClickedConnector> accountItemClickedConnectorProvider;

  /**
   * Cached and shared with the dashboard asset controllers through their members injector.
   */
  private Provider<BottomNavigationConnector> bottomNavigationConnectorProvider;

  /**
   * A lambda that builds a new formatter on each get(), around the login manager the app component
   * returns at that moment.
   */
  private Provider<MoneyFormatterUtil> moneyFormatterUtilProvider;

  /**
   * Only builder().build() calls this, after it has checked that the activity and the app
   * component are set.
   */
  private DaggerMainActivitySubcomponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set coinbaseApplicationComponent and appCompatActivity, then call build(); the events
   * module is created by build() itself.
   */
  public static MainActivitySubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory's create() captures the provider
   * object it is given: a factory created before its input field was assigned would hold null and
   * fail on get(). The lambdas read fields only when called, so they are free of this ordering
   * rule.
   */
  private void initialize(final Builder builder) {
    // InstanceFactory returns this same activity on each get().
    this.appCompatActivityProvider = InstanceFactory.create(builder.appCompatActivity);
    // Wraps the component, not its result; application() is first called when something needs the
    // Application.
    this.applicationProvider =
        new com_dorvotro_android_CoinbaseApplicationComponent_application(
            builder.coinbaseApplicationComponent);
    this.loginManagerProvider =
        new com_dorvotro_android_CoinbaseApplicationComponent_loginManager(
            builder.coinbaseApplicationComponent);
    this.coinbaseInternalProvider =
        new com_dorvotro_android_CoinbaseApplicationComponent_coinbaseInternal(
            builder.coinbaseApplicationComponent);
    this.analyticsTrackingProvider =
        new com_dorvotro_android_CoinbaseApplicationComponent_analyticsTracking(
            builder.coinbaseApplicationComponent);
    // The main and background schedulers are distinct bindings of one type; these two adapters
    // call mainScheduler() and backgroundScheduler() respectively.
    this.mainSchedulerProvider =
        new com_dorvotro_android_CoinbaseApplicationComponent_mainScheduler(
            builder.coinbaseApplicationComponent);
    this.backgroundSchedulerProvider =
        new com_dorvotro_android_CoinbaseApplicationComponent_backgroundScheduler(
            builder.coinbaseApplicationComponent);
    this.assetRepositoryProvider =
        new com_dorvotro_android_CoinbaseApplicationComponent_assetRepository(
            builder.coinbaseApplicationComponent);
    // DoubleCheck memoizes the first connector with thread-safe double-checked locking, making it
    // one per activity graph.
    this.backNavigationConnectorProvider =
        DoubleCheck.provider(BackNavigationConnector_Factory.create());
    // Assigned after the activity provider it captures; each get() gives a new updater for that
    // activity.
    this.statusBarUpdaterProvider = StatusBarUpdater_Factory.create(appCompatActivityProvider);
    this.controllerTransitionContainerProvider = ControllerTransitionContainer_Factory.create();
    this.controllerLifeCycleFactoryProvider = ControllerLifeCycleFactory_Factory.create();
    // The modal view and the layout inflater come from MainActivityModule's factories, both built
    // from the activity and neither cached.
    this.providesModalViewProvider =
        MainActivityModule_ProvidesModalViewFactory.create(appCompatActivityProvider);
    this.providesLayoutInflaterProvider =
        MainActivityModule_ProvidesLayoutInflaterFactory.create(appCompatActivityProvider);
    // Snackbar wrappers are built against the activity, a new one per get().
    this.snackBarWrapperProvider = SnackBarWrapper_Factory.create(appCompatActivityProvider);
    this.animationUtilsWrapperProvider = AnimationUtilsWrapper_Factory.create();
    // Takes both the activity and the application, so it has to come after both fields are
    // assigned.
    this.permissionUtilsProvider =
        PermissionUtils_Factory.create(appCompatActivityProvider, applicationProvider);
    // One photo-taken connector per activity: the Jumio scan presenter, the document photo
    // presenter and both proof-of-address photo presenters all receive this instance.
    this.photoTakenConnectorProvider = DoubleCheck.provider(PhotoTakenConnector_Factory.create());
    // Also shared: the Jumio scan presenter, the Jumio scan controller and the proof-of-address
    // confirm presenter all get this same connector.
    this.retakeAndContinueConnectorProvider =
        DoubleCheck.provider(RetakeAndContinueConnector_Factory.create());
    // Built from the events module that build() created, and cached so the proof-of-address photo,
    // confirm and documents presenters share one bitmap connector.
    this.providesProofOfAddressBitmapConnectorProvider =
        DoubleCheck.provider(
            CoinbaseEventsModule_ProvidesProofOfAddressBitmapConnectorFactory.create(
                builder.coinbaseEventsModule));
    // Not cached, so the dashboard list presenter and the related-assets presenter each get their
    // own connector; both are built on the internal API and the background scheduler.
    this.spotPriceUpdatedConnectorProvider =
        SpotPriceUpdatedConnector_Factory.create(
            coinbaseInternalProvider, backgroundSchedulerProvider);
    // Unscoped: the onboarding-items presenter and the proof-of-address documents router each
    // receive a separate sign-in router built on the activity and login manager.
    this.signInRouterProvider =
        SignInRouter_Factory.create(appCompatActivityProvider, loginManagerProvider);
    // Cached for the activity and built from the activity, the modal view provider and the main
    // scheduler; only the onboarding-items presenter takes it.
    this.authRouterProvider =
        DoubleCheck.provider(
            AuthRouter_Factory.create(
                appCompatActivityProvider, providesModalViewProvider, mainSchedulerProvider));
    // A constructor reference serves as the Provider; DoubleCheck keeps its first result, and
    // dashboardPriceChartItemClickedConnector() hands out that same object, so code outside this
    // graph and every list presenter share one connector.
    this.dashboardPriceChartItemClickedConnectorProvider =
        DoubleCheck.provider(DashboardPriceChartItemClickedConnector::new);
    // A lambda without DoubleCheck: each get() builds a new connector from the internal API and
    // background scheduler fetched at that moment, so the list presenter and the asset presenter
    // never share one.
    this.priceChartPeriodUpdatedConnectorProvider =
        () -> new PriceChartPeriodUpdatedConnector(
            coinbaseInternalProvider.get(), backgroundSchedulerProvider.get());
    // Cached, so every dashboard asset presenter of this activity receives the same
    // period-selection connector.
    this.dashboardTabPeriodSelectionConnectorProvider =
        DoubleCheck.provider(DashboardTabPeriodSelectionConnector::new);
    // Cached and passed to each dashboard asset presenter; all of them hold the same instance.
    this.accountItemClickedConnectorProvider =
        DoubleCheck.provider(AccountItemClickedConnector::new);
    // Cached; the dashboard asset controllers receive it through their members injector.
    this.bottomNavigationConnectorProvider = DoubleCheck.provider(BottomNavigationConnector::new);
    // A new formatter per get(); the dashboard asset presenter factory receives this provider, not
    // a formatter.
    this.moneyFormatterUtilProvider = () -> new MoneyFormatterUtil(loginManagerProvider.get());
  }

  /**
   * Each add...() method returns a new builder; the graph it builds reuses this activity's cached
   * objects but creates its own screen-level objects, such as presenter and router.
   */
  @Override
  public AssetsMainControllerSubcomponent.Builder addAssetListControllerSubcomponent() {
    return new AssetsMainControllerSubcomponentBuilder();
  }

  @Override
  public AssetStatsLayoutSubcomponent.Builder addAssetStatsLayoutSubcomponent() {
    return new AssetStatsLayoutSubcomponentBuilder();
  }

  @Override
  public AssetsSummaryListLayoutSubcomponent.Builder addAssetSummaryListLayoutSubcomponent() {
    return new AssetsSummaryListLayoutSubcomponentBuilder();
  }

  @Override
  public AssetsAboutLayoutSubcomponent.Builder addAssetsAboutLayoutSubcomponent() {
    return new AssetsAboutLayoutSubcomponentBuilder();
  }

  @Override
  public AssetsCollapsedLayoutSubcomponent.Builder addAssetsCollapsedLayoutSubcomponent() {
    return new AssetsCollapsedLayoutSubcomponentBuilder();
  }

  @Override
  public AssetsRelatedLayoutSubcomponent.Builder addAssetsRelatedLayoutSubcomponent() {
    return new AssetsRelatedLayoutSubcomponentBuilder();
  }

  @Override
  public StateIdologyFailureControllerSubcomponent.Builder
      addStateIdologyFailureControllerSubcomponent() {
    return new StateIdologyFailureControllerSubcomponentBuilder();
  }

  @Override
  public UpfrontKycOnboardingItemsProcessingControllerSubcomponent.Builder
      addUpfrontKycOnboardingItemsProcessingControllerSubcomponent() {
    return new UpfrontKycOnboardingItemsProcessingControllerSubcomponentBuilder();
  }

  @Override
  public UpfrontKycProofOfAddressPhotoControllerSubcomponent.Builder
      addUpfrontKycProofOfAddressPhotoControllerSubcomponent() {
    return new UpfrontKycProofOfAddressPhotoControllerSubcomponentBuilder();
  }

  @Override
  public UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent.Builder
      addUpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent() {
    return new UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponentBuilder();
  }

  /**
   * Returns a builder that needs a controller and a view; the graph it builds injects the
   * documents screen itself.
   */
  @Override
  public DocumentsComponent.Builder documentsComponent() {
    return new DocumentsComponentBuilder();
  }

  @Override
  public PushPaymentComponent.Builder pushPaymentSubcomponent() {
    // The push-payment graph can itself open a deposit-pending graph that shares its repositories.
    return new PushPaymentComponentBuilder();
  }

  @Override
  public AddAccountComponent.Builder addAccountSubcomponent() {
    // The add-account graph can open a verify-account graph that reuses its repository.
    return new AddAccountComponentBuilder();
  }

  // identity verification (in-app and upfront)
  private Provider<IdentityVerificationBitmapConnector> identityVerificationBitmapConnectorProvider;

  /**
   * Creates the identity-verification bitmap connector on the first call and returns the same
   * DoubleCheck afterwards, so Jumio scan graphs built later in this activity share one connector;
   * nothing in initialize() creates it.
   */
  private Provider<IdentityVerificationBitmapConnector> identityVerificationBitmapConnectorProvider() {
    if (identityVerificationBitmapConnectorProvider == null) {
      identityVerificationBitmapConnectorProvider =
          DoubleCheck.provider(IdentityVerificationBitmapConnector::new);
    }
    return identityVerificationBitmapConnectorProvider;
  }

  /**
   * This controller has no graph of its own: a members injector is assembled on each call from the
   * activity-level providers, the internal API and analytics, and applied at once.
   */
  @Override
  public void inject(IdentityVerificationController controller) {
    IdentityVerificationController_MembersInjector.create(
            appCompatActivityProvider,
            backNavigationConnectorProvider,
            mainSchedulerProvider,
            statusBarUpdaterProvider,
            controllerTransitionContainerProvider,
            controllerLifeCycleFactoryProvider,
            providesModalViewProvider,
            coinbaseInternalProvider,
            analyticsTrackingProvider)
        .injectMembers(controller);
  }

  @Override
  public InAppIdentityAcceptableDocumentsControllerSubcomponent.Builder
      addInAppIdentityAcceptableDocumentsControllerSubcomponent() {
    // In-app identity document selection; the graph it builds needs a controller and a screen.
    return new InAppIdentityAcceptableDocumentsControllerSubcomponentBuilder();
  }

  @Override
  public JumioDocumentScanControllerSubcomponent.Builder addJumioDocumentScanControllerSubcomponent() {
    // The Jumio scan graph shares the activity's photo-taken, retake and identity bitmap
    // connectors.
    return new JumioDocumentScanControllerSubcomponentBuilder();
  }

  /**
   * Both the controller and the screen are required; the setters reject null at once, and build()
   * reports whichever is still unset.
   */
  private final class InAppIdentityAcceptableDocumentsControllerSubcomponentBuilder
      implements InAppIdentityAcceptableDocumentsControllerSubcomponent.Builder {
    private ActionBarController controller;

    private IdentityAcceptableDocumentsScreen screen;

    @Override
    public InAppIdentityAcceptableDocumentsControllerSubcomponent build() {
      // The controller is checked first, so when neither was set the error names
      // ActionBarController; with only the controller set, the second check throws naming the
      // screen type.
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (screen == null) {
        throw new IllegalStateException(
            IdentityAcceptableDocumentsScreen.class.getCanonicalName() + " must be set");
      }
      return new InAppIdentityAcceptableDocumentsControllerSubcomponentImpl(this);
    }

    @Override
    public InAppIdentityAcceptableDocumentsControllerSubcomponent.Builder controller(
        ActionBarController controller) {
      // Preconditions.checkNotNull throws a NullPointerException here, so build() never sees an
      // explicit null, only a field that was never set.
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public InAppIdentityAcceptableDocumentsControllerSubcomponent.Builder screen(
        IdentityAcceptableDocumentsScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Holds one members injector whose presenter provider is cached for the graph's life.
   */
  private final class InAppIdentityAcceptableDocumentsControllerSubcomponentImpl
      implements InAppIdentityAcceptableDocumentsControllerSubcomponent {
    private MembersInjector<InAppIdentityAcceptableDocumentsController> membersInjector;

    private InAppIdentityAcceptableDocumentsControllerSubcomponentImpl(
        InAppIdentityAcceptableDocumentsControllerSubcomponentBuilder builder) {
      // The lambda reads builder.screen and builder.controller on the first get(), not at build(),
      // so changing the builder before then changes what the presenter receives. Gson comes
      // straight from the network module factory at that moment.
      Provider<InAppIdentityAcceptableDocumentsPresenter> presenterProvider =
          DoubleCheck.provider(
              () -> new InAppIdentityAcceptableDocumentsPresenter(builder.screen, builder.controller,
                  analyticsTrackingProvider.get(), CoinbaseNetworkModule_ProvidesGsonFactory.provideInstance()));
      // The first seven providers, the same in each controller injector here, fill the
      // activity-level fields; the eighth supplies the cached presenter.
      this.membersInjector =
          InAppIdentityAcceptableDocumentsController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              presenterProvider);
    }

    @Override
    public void inject(InAppIdentityAcceptableDocumentsController controller) {
      // Reuses the injector built in the constructor, so repeated injections receive the same
      // presenter.
      membersInjector.injectMembers(controller);
    }
  }

  /**
   * Builder for the Jumio scan graph; the same two-field rule as the other controller builders,
   * controller checked first.
   */
  private final class JumioDocumentScanControllerSubcomponentBuilder
      implements JumioDocumentScanControllerSubcomponent.Builder {
    private ActionBarController controller;

    private JumioDocumentScanScreen screen;

    @Override
    public JumioDocumentScanControllerSubcomponent build() {
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (screen == null) {
        throw new IllegalStateException(JumioDocumentScanScreen.class.getCanonicalName() + " must be set");
      }
      return new JumioDocumentScanControllerSubcomponentImpl(this);
    }

    @Override
    public JumioDocumentScanControllerSubcomponent.Builder controller(ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public JumioDocumentScanControllerSubcomponent.Builder screen(JumioDocumentScanScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class JumioDocumentScanControllerSubcomponentImpl
      implements JumioDocumentScanControllerSubcomponent {
    /**
     * Final and cached: one scan presenter per graph, however often inject() runs.
     */
    private final Provider<InAppIdentityDocumentScanPresenter> presenterProvider;

    private JumioDocumentScanControllerSubcomponentImpl(
        JumioDocumentScanControllerSubcomponentBuilder builder) {
      // The scan router is cached within this wiring and built around the controller; the
      // presenter also receives the activity's shared retake, photo-taken and identity bitmap
      // connectors, a new FaceDetectionUtils per get(), the application, analytics and the network
      // module's Gson factory.
      this.presenterProvider =
          DoubleCheck.provider(
              InAppIdentityDocumentScanPresenter_Factory.create(
                  InstanceFactory.create(builder.screen),
                  DoubleCheck.provider(
                      InAppIdentityDocumentScanRouter_Factory.create(
                          InstanceFactory.create(builder.controller))),
                  retakeAndContinueConnectorProvider,
                  photoTakenConnectorProvider,
                  identityVerificationBitmapConnectorProvider(),
                  mainSchedulerProvider,
                  backgroundSchedulerProvider,
                  coinbaseInternalProvider,
                  snackBarWrapperProvider,
                  FaceDetectionUtils::new,
                  applicationProvider,
                  analyticsTrackingProvider,
                  CoinbaseNetworkModule_ProvidesGsonFactory.create()));
    }

    /**
     * A new members injector is created per call, but it wraps the graph's cached presenter and
     * the activity's retake connector, so the controller sees the same objects each time.
     */
    @Override
    public void inject(InAppIdentityDocumentScanController controller) {
      InAppIdentityDocumentScanController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              presenterProvider,
              retakeAndContinueConnectorProvider)
          .injectMembers(controller);
    }
  }

  @Override
  public UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent.Builder
      addUpfrontKycIdentityAcceptableDocumentsControllerSubcomponent() {
    // Upfront identity document selection; the graph it builds caches its presenter.
    return new UpfrontKycIdentityAcceptableDocumentsControllerSubcomponentBuilder();
  }

  @Override
  public UpfrontKycTakeDocumentPhotoControllerSubcomponent.Builder
      addUpfrontKycTakeDocumentPhotoControllerSubcomponent() {
    return new UpfrontKycTakeDocumentPhotoControllerSubcomponentBuilder();
  }

  /**
   * Like the identity verification controller, no graph of its own: the injector is rebuilt per
   * call and adds the internal API, background scheduler and a new snackbar wrapper to the
   * activity-level fields.
   */
  @Override
  public void inject(UpfrontKycIdentityDocumentScanController controller) {
    UpfrontKycIdentityDocumentScanController_MembersInjector.create(
            appCompatActivityProvider,
            backNavigationConnectorProvider,
            mainSchedulerProvider,
            statusBarUpdaterProvider,
            controllerTransitionContainerProvider,
            controllerLifeCycleFactoryProvider,
            providesModalViewProvider,
            coinbaseInternalProvider,
            backgroundSchedulerProvider,
            snackBarWrapperProvider)
        .injectMembers(controller);
  }

  /**
   * Builder for upfront document selection; controller and screen are both required, controller
   * checked first.
   */
  private final class UpfrontKycIdentityAcceptableDocumentsControllerSubcomponentBuilder
      implements UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent.Builder {
    private ActionBarController controller;

    private UpfrontKycIdentityAcceptableDocumentsScreen screen;

    @Override
    public UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent build() {
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (screen == null) {
        throw new IllegalStateException(
            UpfrontKycIdentityAcceptableDocumentsScreen.class.getCanonicalName() + " must be set");
      }
      return new UpfrontKycIdentityAcceptableDocumentsControllerSubcomponentImpl(this);
    }

    @Override
    public UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent.Builder controller(
        ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent.Builder screen(
        UpfrontKycIdentityAcceptableDocumentsScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class UpfrontKycIdentityAcceptableDocumentsControllerSubcomponentImpl
      implements UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent {
    private MembersInjector<UpfrontKycIdentityAcceptableDocumentsController> membersInjector;

    private UpfrontKycIdentityAcceptableDocumentsControllerSubcomponentImpl(
        UpfrontKycIdentityAcceptableDocumentsControllerSubcomponentBuilder builder) {
      // Reads the builder's screen and controller on the first get() and pulls the internal API,
      // main scheduler, a new snackbar wrapper and the application at that moment; DoubleCheck
      // then keeps the presenter.
      Provider<UpfrontKycIdentityAcceptableDocumentsPresenter> presenterProvider =
          DoubleCheck.provider(
              () -> new UpfrontKycIdentityAcceptableDocumentsPresenter(builder.screen, builder.controller,
                  coinbaseInternalProvider.get(), mainSchedulerProvider.get(), snackBarWrapperProvider.get(),
                  applicationProvider.get()));
      this.membersInjector =
          UpfrontKycIdentityAcceptableDocumentsController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              presenterProvider);
    }

    @Override
    public void inject(UpfrontKycIdentityAcceptableDocumentsController controller) {
      membersInjector.injectMembers(controller);
    }
  }

  private final class UpfrontKycTakeDocumentPhotoControllerSubcomponentBuilder
      implements UpfrontKycTakeDocumentPhotoControllerSubcomponent.Builder {
    private ActionBarController controller;

    private UpfrontKycTakeDocumentPhotoScreen screen;

    @Override
    public UpfrontKycTakeDocumentPhotoControllerSubcomponent build() {
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (screen == null) {
        throw new IllegalStateException(
            UpfrontKycTakeDocumentPhotoScreen.class.getCanonicalName() + " must be set");
      }
      return new UpfrontKycTakeDocumentPhotoControllerSubcomponentImpl(this);
    }

    @Override
    public UpfrontKycTakeDocumentPhotoControllerSubcomponent.Builder controller(
        ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public UpfrontKycTakeDocumentPhotoControllerSubcomponent.Builder screen(
        UpfrontKycTakeDocumentPhotoScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class UpfrontKycTakeDocumentPhotoControllerSubcomponentImpl
      implements UpfrontKycTakeDocumentPhotoControllerSubcomponent {
    private MembersInjector<UpfrontKycTakeDocumentPhotoController> membersInjector;

    private UpfrontKycTakeDocumentPhotoControllerSubcomponentImpl(
        UpfrontKycTakeDocumentPhotoControllerSubcomponentBuilder builder) {
      // The router is cached per graph and built around the controller given to the builder.
      Provider<UpfrontKycTakeDocumentPhotoRouter> routerProvider =
          DoubleCheck.provider(
              UpfrontKycTakeDocumentPhotoRouter_Factory.create(InstanceFactory.create(builder.controller)));
      // The presenter lambda fetches the router and the activity's shared photo-taken connector on
      // its first call; DoubleCheck then keeps that presenter for the graph.
      Provider<UpfrontKycTakeDocumentPhotoPresenter> presenterProvider =
          DoubleCheck.provider(
              () -> new UpfrontKycTakeDocumentPhotoPresenter(builder.screen, routerProvider.get(),
                  photoTakenConnectorProvider.get()));
      this.membersInjector =
          UpfrontKycTakeDocumentPhotoController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              presenterProvider);
    }

    @Override
    public void inject(UpfrontKycTakeDocumentPhotoController controller) {
      // Same injector and same presenter on each call.
      membersInjector.injectMembers(controller);
    }
  }

  @Override
  public DashboardPriceChartListLayoutSubcomponent.Builder
      addDashboardPriceChartListLayoutSubcomponent() {
    // The list layout graph needs only a screen.
    return new DashboardPriceChartListLayoutSubcomponentBuilder();
  }

  @Override
  public DashboardAssetControllerSubcomponent.Builder addDashboardAssetControllerSubcomponent() {
    // The asset controller graph needs only a screen.
    return new DashboardAssetControllerSubcomponentBuilder();
  }

  /**
   * The start screen has no graph of its own: the fields it has as an ActionBarController are set
   * here.
   */
  @Override
  public void inject(DashboardPriceChartListController controller) {
    // Each get() runs now, so the controller holds the objects handed out at this moment: the
    // activity, the shared back-navigation connector, and new status bar, transition, lifecycle
    // and modal-view objects, with the main scheduler from the app component.
    ActionBarController_MembersInjector.injectMAppCompatActivity(controller, appCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(controller, backNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(controller, mainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(controller, statusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(controller, controllerTransitionContainerProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(controller, controllerLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(controller, providesModalViewProvider.get());
  }

  @Override
  public DashboardPriceChartItemClickedConnector dashboardPriceChartItemClickedConnector() {
    // Returns the cached connector, the same object every list presenter of this activity
    // receives.
    return dashboardPriceChartItemClickedConnectorProvider.get();
  }

  private final class DashboardPriceChartListLayoutSubcomponentBuilder
      implements DashboardPriceChartListLayoutSubcomponent.Builder {
    private DashboardPriceChartListScreen screen;

    @Override
    public DashboardPriceChartListLayoutSubcomponent build() {
      // Only the screen is required; when it is unset build() throws IllegalStateException naming
      // the screen type.
      if (screen == null) {
        throw new IllegalStateException(
            DashboardPriceChartListScreen.class.getCanonicalName() + " must be set");
      }
      return new DashboardPriceChartListLayoutSubcomponentImpl(this);
    }

    @Override
    public DashboardPriceChartListLayoutSubcomponent.Builder screen(
        DashboardPriceChartListScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class DashboardPriceChartListLayoutSubcomponentImpl
      implements DashboardPriceChartListLayoutSubcomponent {
    /**
     * Holds an injector whose presenter provider has no caching.
     */
    private MembersInjector<DashboardPriceChartListLayout> layoutMembersInjector;

    private DashboardPriceChartListLayoutSubcomponentImpl(
        DashboardPriceChartListLayoutSubcomponentBuilder builder) {
      // Copied to a local before the lambda captures it, so the presenter gets the screen set at
      // build() even if the builder changes later.
      DashboardPriceChartListScreen screen = builder.screen;
      // Nothing caches this presenter: each get() builds a new one around the asset repository,
      // the shared click connector, a new spot-price connector, a new period connector, the login
      // manager and the main scheduler.
      this.layoutMembersInjector =
          DashboardPriceChartListLayout_MembersInjector.create(
              () -> new DashboardPriceChartListPresenter(
                  screen,
                  assetRepositoryProvider.get(),
                  dashboardPriceChartItemClickedConnectorProvider.get(),
                  spotPriceUpdatedConnectorProvider.get(),
                  priceChartPeriodUpdatedConnectorProvider.get(),
                  loginManagerProvider.get(),
                  mainSchedulerProvider.get()));
    }

    @Override
    public void inject(DashboardPriceChartListLayout target) {
      // Any presenter fetch during injection goes through the uncached lambda, so a second
      // injection yields a second presenter.
      layoutMembersInjector.injectMembers(target);
    }
  }

  private final class DashboardAssetControllerSubcomponentBuilder
      implements DashboardAssetControllerSubcomponent.Builder {
    private DashboardAssetScreen screen;

    @Override
    public DashboardAssetControllerSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(
            DashboardAssetScreen.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the graph constructor, which reads the screen once while wiring.
      return new DashboardAssetControllerSubcomponentImpl(this);
    }

    @Override
    public DashboardAssetControllerSubcomponent.Builder screen(DashboardAssetScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class DashboardAssetControllerSubcomponentImpl
      implements DashboardAssetControllerSubcomponent {
    private MembersInjector<DashboardAssetController> dashboardAssetControllerMembersInjector;

    /**
     * Builds one cached asset presenter per graph from the application, the screen, the activity's
     * shared period-selection and account-click connectors, a new period-updated connector,
     * routers and SplitTesting from plain providers, analytics, the money formatter provider and
     * both schedulers.
     */
    @SuppressWarnings("unchecked")
    private DashboardAssetControllerSubcomponentImpl(
        DashboardAssetControllerSubcomponentBuilder builder) {
      // The asset page has no buy or sell screen of its own to route from.
      Provider<DashboardAssetPresenter> presenterProvider =
          DoubleCheck.provider(
              DashboardAssetPresenter_Factory.create(
                  applicationProvider,
                  InstanceFactory.create(builder.screen),
                  dashboardTabPeriodSelectionConnectorProvider,
                  priceChartPeriodUpdatedConnectorProvider,
                  accountItemClickedConnectorProvider,
                  BuyRouter_Factory.create(MembersInjectors.noOp(), () -> null),
                  SellRouter_Factory.create(MembersInjectors.noOp(), () -> null),
                  SplitTesting::new,
                  analyticsTrackingProvider,
                  moneyFormatterUtilProvider,
                  mainSchedulerProvider,
                  backgroundSchedulerProvider));
      // Besides the seven activity-level fields and the cached presenter, the controller receives
      // the shared bottom navigation connector and a Gson from the network module factory.
      this.dashboardAssetControllerMembersInjector =
          DashboardAssetController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              presenterProvider,
              bottomNavigationConnectorProvider,
              CoinbaseNetworkModule_ProvidesGsonFactory.create());
    }

    @Override
    public void inject(DashboardAssetController controller) {
      dashboardAssetControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Both the activity and the application's graph must be set; the events module is made here
   * when none is given.
   */
  private static final class Builder implements MainActivitySubcomponent.Builder {
    /**
     * Required; build() throws IllegalStateException when it was never set.
     */
    private CoinbaseApplicationComponent coinbaseApplicationComponent;

    private CoinbaseEventsModule coinbaseEventsModule;

    private AppCompatActivity appCompatActivity;

    @Override
    public MainActivitySubcomponent build() {
      // This default runs before the required checks, so even a build() that throws has already
      // assigned it.
      if (coinbaseEventsModule == null) {
        this.coinbaseEventsModule = new CoinbaseEventsModule();
      }
      // The app component is checked before the activity; initialize() needs both.
      if (coinbaseApplicationComponent == null) {
        throw new IllegalStateException(
            CoinbaseApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (appCompatActivity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivitySubcomponent(this);
    }

    @Override
    public Builder coinbaseApplicationComponent(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      // Null is rejected here with a NullPointerException rather than at build().
      this.coinbaseApplicationComponent = Preconditions.checkNotNull(coinbaseApplicationComponent);
      return this;
    }

    @Override
    public Builder appCompatActivity(AppCompatActivity activity) {
      this.appCompatActivity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  private final class AssetsMainControllerSubcomponentBuilder
      implements AssetsMainControllerSubcomponent.Builder {
    private AssetsMainScreen screen;

    @Override
    public AssetsMainControllerSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(AssetsMainScreen.class.getCanonicalName() + " must be set");
      }
      return new AssetsMainControllerSubcomponentImpl(this);
    }

    @Override
    public AssetsMainControllerSubcomponent.Builder screen(AssetsMainScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Graph for the assets main controller: the screen, a presenter cached per graph, and the
   * controller injector.
   */
  private final class AssetsMainControllerSubcomponentImpl
      implements AssetsMainControllerSubcomponent {
    private Provider<AssetsMainScreen> screenProvider;

    // AssetsMainPresenter is not visible from this package, hence the raw type.
    private Provider assetsMainPresenterProvider;

    private MembersInjector<AssetsMainController> assetsMainControllerMembersInjector;

    private AssetsMainControllerSubcomponentImpl(AssetsMainControllerSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The unchecked warnings come from handing the raw presenter provider to the typed injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AssetsMainControllerSubcomponentBuilder builder) {
      // The screen is wrapped so the presenter factory can take it as a Provider.
      this.screenProvider = InstanceFactory.create(builder.screen);
      // Cached: the presenter is built from the screen alone, once per graph; injecting twice
      // builds it once.
      this.assetsMainPresenterProvider =
          DoubleCheck.provider(AssetsMainPresenter_Factory.create(screenProvider));
      this.assetsMainControllerMembersInjector =
          AssetsMainController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              assetsMainPresenterProvider);
    }

    @Override
    public void inject(AssetsMainController assetsMainController) {
      assetsMainControllerMembersInjector.injectMembers(assetsMainController);
    }
  }

  private final class AssetStatsLayoutSubcomponentBuilder
      implements AssetStatsLayoutSubcomponent.Builder {
    private AssetStatsScreen screen;

    @Override
    public AssetStatsLayoutSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(AssetStatsScreen.class.getCanonicalName() + " must be set");
      }
      return new AssetStatsLayoutSubcomponentImpl(this);
    }

    @Override
    public AssetStatsLayoutSubcomponent.Builder screen(AssetStatsScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Graph for the asset stats layout; the layout's injector takes only the presenter.
   */
  private final class AssetStatsLayoutSubcomponentImpl implements AssetStatsLayoutSubcomponent {
    private Provider<AssetStatsScreen> screenProvider;

    private Provider<AssetStatsPresenter> assetStatsPresenterProvider;

    private MembersInjector<AssetStatsLayout> assetStatsLayoutMembersInjector;

    private AssetStatsLayoutSubcomponentImpl(AssetStatsLayoutSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AssetStatsLayoutSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      // One presenter per graph, built from the application, screen, login manager, internal API
      // and main scheduler.
      this.assetStatsPresenterProvider =
          DoubleCheck.provider(
              AssetStatsPresenter_Factory.create(
                  applicationProvider,
                  screenProvider,
                  loginManagerProvider,
                  coinbaseInternalProvider,
                  mainSchedulerProvider));
      // Layouts, unlike controllers, get no activity-level fields; only the presenter is injected.
      this.assetStatsLayoutMembersInjector =
          AssetStatsLayout_MembersInjector.create(assetStatsPresenterProvider);
    }

    @Override
    public void inject(AssetStatsLayout view) {
      assetStatsLayoutMembersInjector.injectMembers(view);
    }
  }

  private final class AssetsSummaryListLayoutSubcomponentBuilder
      implements AssetsSummaryListLayoutSubcomponent.Builder {
    private AssetsSummaryListScreen screen;

    @Override
    public AssetsSummaryListLayoutSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(
            AssetsSummaryListScreen.class.getCanonicalName() + " must be set");
      }
      return new AssetsSummaryListLayoutSubcomponentImpl(this);
    }

    @Override
    public AssetsSummaryListLayoutSubcomponent.Builder screen(AssetsSummaryListScreen presenter) {
      this.screen = Preconditions.checkNotNull(presenter);
      return this;
    }
  }

  /**
   * Graph for the asset summary list layout; its presenter provider has no caching.
   */
  private final class AssetsSummaryListLayoutSubcomponentImpl
      implements AssetsSummaryListLayoutSubcomponent {
    private Provider<AssetsSummaryListScreen> screenProvider;

    private Provider assetsSummaryListPresenterProvider;

    private MembersInjector<AssetsSummaryListLayout> assetsSummaryListLayoutMembersInjector;

    private AssetsSummaryListLayoutSubcomponentImpl(
        AssetsSummaryListLayoutSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AssetsSummaryListLayoutSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      // Unscoped factory: each get() builds a new presenter on the screen, internal API, login
      // manager, asset repository and main scheduler.
      this.assetsSummaryListPresenterProvider =
          AssetsSummaryListPresenter_Factory.create(
              screenProvider,
              coinbaseInternalProvider,
              loginManagerProvider,
              assetRepositoryProvider,
              mainSchedulerProvider);
      this.assetsSummaryListLayoutMembersInjector =
          AssetsSummaryListLayout_MembersInjector.create(assetsSummaryListPresenterProvider);
    }

    @Override
    public void inject(AssetsSummaryListLayout assetsSummaryListLayout) {
      assetsSummaryListLayoutMembersInjector.injectMembers(assetsSummaryListLayout);
    }
  }

  private final class AssetsAboutLayoutSubcomponentBuilder
      implements AssetsAboutLayoutSubcomponent.Builder {
    private AssetsAboutScreen screen;

    @Override
    public AssetsAboutLayoutSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(AssetsAboutScreen.class.getCanonicalName() + " must be set");
      }
      return new AssetsAboutLayoutSubcomponentImpl(this);
    }

    @Override
    public AssetsAboutLayoutSubcomponent.Builder screen(AssetsAboutScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Graph for the about-asset layout; its presenter is not cached.
   */
  private final class AssetsAboutLayoutSubcomponentImpl implements AssetsAboutLayoutSubcomponent {
    private Provider<AssetsAboutScreen> screenProvider;

    private Provider<AssetsAboutPresenter> assetsAboutPresenterProvider;

    private MembersInjector<AssetsAboutLayout> assetsAboutLayoutMembersInjector;

    private AssetsAboutLayoutSubcomponentImpl(AssetsAboutLayoutSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AssetsAboutLayoutSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      // Each get() builds a new presenter from the screen, asset repository, analytics and main
      // scheduler.
      this.assetsAboutPresenterProvider =
          AssetsAboutPresenter_Factory.create(
              screenProvider, assetRepositoryProvider, analyticsTrackingProvider, mainSchedulerProvider);
      this.assetsAboutLayoutMembersInjector =
          AssetsAboutLayout_MembersInjector.create(assetsAboutPresenterProvider);
    }

    @Override
    public void inject(AssetsAboutLayout assetsAboutLayout) {
      assetsAboutLayoutMembersInjector.injectMembers(assetsAboutLayout);
    }
  }

  private final class AssetsCollapsedLayoutSubcomponentBuilder
      implements AssetsCollapsedLayoutSubcomponent.Builder {
    private AssetsCollapsedScreen screen;

    @Override
    public AssetsCollapsedLayoutSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(
            AssetsCollapsedScreen.class.getCanonicalName() + " must be set");
      }
      return new AssetsCollapsedLayoutSubcomponentImpl();
    }

    @Override
    public AssetsCollapsedLayoutSubcomponent.Builder screen(AssetsCollapsedScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class AssetsCollapsedLayoutSubcomponentImpl
      implements AssetsCollapsedLayoutSubcomponent {
    private AssetsCollapsedLayoutSubcomponentImpl() {}

    /**
     * AssetsCollapsedLayout has no injected fields.
     */
    @Override
    public void inject(AssetsCollapsedLayout assetsCollapsedLayout) {}
  }

  private final class AssetsRelatedLayoutSubcomponentBuilder
      implements AssetsRelatedLayoutSubcomponent.Builder {
    private AssetsRelatedScreen screen;

    @Override
    public AssetsRelatedLayoutSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(
            AssetsRelatedScreen.class.getCanonicalName() + " must be set");
      }
      return new AssetsRelatedLayoutSubcomponentImpl(this);
    }

    @Override
    public AssetsRelatedLayoutSubcomponent.Builder screen(AssetsRelatedScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Graph for the related-assets layout; its presenter is not cached.
   */
  private final class AssetsRelatedLayoutSubcomponentImpl
      implements AssetsRelatedLayoutSubcomponent {
    private Provider<AssetsRelatedScreen> screenProvider;

    private Provider<AssetsRelatedPresenter> assetsRelatedPresenterProvider;

    private MembersInjector<AssetsRelatedLayout> assetsRelatedLayoutMembersInjector;

    private AssetsRelatedLayoutSubcomponentImpl(AssetsRelatedLayoutSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AssetsRelatedLayoutSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      // A new presenter per get(), handed the uncached spot-price connector provider along with
      // the screen, login manager, asset repository, analytics and main scheduler.
      this.assetsRelatedPresenterProvider =
          AssetsRelatedPresenter_Factory.create(
              screenProvider,
              loginManagerProvider,
              spotPriceUpdatedConnectorProvider,
              assetRepositoryProvider,
              analyticsTrackingProvider,
              mainSchedulerProvider);
      this.assetsRelatedLayoutMembersInjector =
          AssetsRelatedLayout_MembersInjector.create(assetsRelatedPresenterProvider);
    }

    @Override
    public void inject(AssetsRelatedLayout assetsRelatedLayout) {
      assetsRelatedLayoutMembersInjector.injectMembers(assetsRelatedLayout);
    }
  }

  /**
   * Unlike most two-field builders here, this one checks the screen before the controller.
   */
  private final class StateIdologyFailureControllerSubcomponentBuilder
      implements StateIdologyFailureControllerSubcomponent.Builder {
    private StateIdologyFailureScreen screen;

    private ActionBarController controller;

    @Override
    public StateIdologyFailureControllerSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(
            StateIdologyFailureScreen.class.getCanonicalName() + " must be set");
      }
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      return new StateIdologyFailureControllerSubcomponentImpl(this);
    }

    @Override
    public StateIdologyFailureControllerSubcomponent.Builder screen(
        StateIdologyFailureScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public StateIdologyFailureControllerSubcomponent.Builder controller(
        ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }
  }

  /**
   * Graph whose cached presenter is built from the screen alone.
   */
  private final class StateIdologyFailureControllerSubcomponentImpl
      implements StateIdologyFailureControllerSubcomponent {
    private Provider<StateIdologyFailureScreen> screenProvider;

    private Provider<StateIdologyFailurePresenter> stateIdologyFailurePresenterProvider;

    private MembersInjector<StateIdologyFailureController>
        stateIdologyFailureControllerMembersInjector;

    private StateIdologyFailureControllerSubcomponentImpl(
        StateIdologyFailureControllerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final StateIdologyFailureControllerSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      this.stateIdologyFailurePresenterProvider =
          DoubleCheck.provider(StateIdologyFailurePresenter_Factory.create(screenProvider));
      this.stateIdologyFailureControllerMembersInjector =
          StateIdologyFailureController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              stateIdologyFailurePresenterProvider);
    }

    @Override
    public void inject(StateIdologyFailureController screen) {
      stateIdologyFailureControllerMembersInjector.injectMembers(screen);
    }
  }

  private final class UpfrontKycOnboardingItemsProcessingControllerSubcomponentBuilder
      implements UpfrontKycOnboardingItemsProcessingControllerSubcomponent.Builder {
    private ActionBarController controller;

    private UpfrontKycOnboardingItemsProcessingScreen screen;

    @Override
    public UpfrontKycOnboardingItemsProcessingControllerSubcomponent build() {
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (screen == null) {
        throw new IllegalStateException(
            UpfrontKycOnboardingItemsProcessingScreen.class.getCanonicalName() + " must be set");
      }
      return new UpfrontKycOnboardingItemsProcessingControllerSubcomponentImpl(this);
    }

    @Override
    public UpfrontKycOnboardingItemsProcessingControllerSubcomponent.Builder controller(
        ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public UpfrontKycOnboardingItemsProcessingControllerSubcomponent.Builder screen(
        UpfrontKycOnboardingItemsProcessingScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Graph for the onboarding-items controller: a cached router around the controller, a cached
   * presenter, and an injector that also supplies animation utilities.
   */
  private final class UpfrontKycOnboardingItemsProcessingControllerSubcomponentImpl
      implements UpfrontKycOnboardingItemsProcessingControllerSubcomponent {
    private Provider<UpfrontKycOnboardingItemsProcessingScreen> screenProvider;

    private Provider<ActionBarController> controllerProvider;

    private Provider<UpfrontKycOnboardingItemsProcessingRouter>
        upfrontKycOnboardingItemsProcessingRouterProvider;

    private Provider<UpfrontKycOnboardingItemsProcessingPresenter>
        upfrontKycOnboardingItemsProcessingPresenterProvider;

    private MembersInjector<UpfrontKycOnboardingItemsProcessingController>
        upfrontKycOnboardingItemsProcessingControllerMembersInjector;

    private UpfrontKycOnboardingItemsProcessingControllerSubcomponentImpl(
        UpfrontKycOnboardingItemsProcessingControllerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(
        final UpfrontKycOnboardingItemsProcessingControllerSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      // The controller is wrapped so the router factory can take it as a Provider.
      this.controllerProvider = InstanceFactory.create(builder.controller);
      // Cached, so the presenter of this graph holds one router for the graph's life.
      this.upfrontKycOnboardingItemsProcessingRouterProvider =
          DoubleCheck.provider(
              UpfrontKycOnboardingItemsProcessingRouter_Factory.create(controllerProvider));
      // One presenter per graph; it gets the activity's cached auth router but a new sign-in
      // router, plus the application, layout inflater, internal API and main scheduler.
      this.upfrontKycOnboardingItemsProcessingPresenterProvider =
          DoubleCheck.provider(
              UpfrontKycOnboardingItemsProcessingPresenter_Factory.create(
                  screenProvider,
                  applicationProvider,
                  providesLayoutInflaterProvider,
                  coinbaseInternalProvider,
                  authRouterProvider,
                  signInRouterProvider,
                  upfrontKycOnboardingItemsProcessingRouterProvider,
                  mainSchedulerProvider));
      // Adds a new AnimationUtilsWrapper per get() to the usual activity-level fields and
      // presenter.
      this.upfrontKycOnboardingItemsProcessingControllerMembersInjector =
          UpfrontKycOnboardingItemsProcessingController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              upfrontKycOnboardingItemsProcessingPresenterProvider,
              animationUtilsWrapperProvider);
    }

    @Override
    public void inject(UpfrontKycOnboardingItemsProcessingController controller) {
      upfrontKycOnboardingItemsProcessingControllerMembersInjector.injectMembers(controller);
    }
  }

  private final class UpfrontKycProofOfAddressPhotoControllerSubcomponentBuilder
      implements UpfrontKycProofOfAddressPhotoControllerSubcomponent.Builder {
    private UpfrontKycProofOfAddressPhotoScreen screen;

    private ActionBarController controller;

    /**
     * This builder also checks the screen before the controller.
     */
    @Override
    public UpfrontKycProofOfAddressPhotoControllerSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(
            UpfrontKycProofOfAddressPhotoScreen.class.getCanonicalName() + " must be set");
      }
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      return new UpfrontKycProofOfAddressPhotoControllerSubcomponentImpl(this);
    }

    @Override
    public UpfrontKycProofOfAddressPhotoControllerSubcomponent.Builder screen(
        UpfrontKycProofOfAddressPhotoScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public UpfrontKycProofOfAddressPhotoControllerSubcomponent.Builder controller(
        ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }
  }

  /**
   * Graph for the proof-of-address photo controller: a cached router and a cached presenter.
   */
  private final class UpfrontKycProofOfAddressPhotoControllerSubcomponentImpl
      implements UpfrontKycProofOfAddressPhotoControllerSubcomponent {
    private Provider<UpfrontKycProofOfAddressPhotoScreen> screenProvider;

    private Provider<ActionBarController> controllerProvider;

    private Provider<UpfrontKycProofOfAddressPhotoRouter>
        upfrontKycProofOfAddressPhotoRouterProvider;

    private Provider<UpfrontKycProofOfAddressPhotoPresenter>
        upfrontKycProofOfAddressPhotoPresenterProvider;

    private MembersInjector<UpfrontKycProofOfAddressPhotoController>
        upfrontKycProofOfAddressPhotoControllerMembersInjector;

    private UpfrontKycProofOfAddressPhotoControllerSubcomponentImpl(
        UpfrontKycProofOfAddressPhotoControllerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(
        final UpfrontKycProofOfAddressPhotoControllerSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      this.controllerProvider = InstanceFactory.create(builder.controller);
      // Router cached per graph, built on the controller from the builder.
      this.upfrontKycProofOfAddressPhotoRouterProvider =
          DoubleCheck.provider(UpfrontKycProofOfAddressPhotoRouter_Factory.create(controllerProvider));
      // Cached presenter; its bitmap connector is the one the confirm and documents presenters
      // get, and its photo-taken connector the one the confirm presenter gets.
      this.upfrontKycProofOfAddressPhotoPresenterProvider =
          DoubleCheck.provider(
              UpfrontKycProofOfAddressPhotoPresenter_Factory.create(
                  screenProvider,
                  upfrontKycProofOfAddressPhotoRouterProvider,
                  providesProofOfAddressBitmapConnectorProvider,
                  photoTakenConnectorProvider,
                  applicationProvider,
                  analyticsTrackingProvider));
      this.upfrontKycProofOfAddressPhotoControllerMembersInjector =
          UpfrontKycProofOfAddressPhotoController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              upfrontKycProofOfAddressPhotoPresenterProvider);
    }

    @Override
    public void inject(UpfrontKycProofOfAddressPhotoController controller) {
      upfrontKycProofOfAddressPhotoControllerMembersInjector.injectMembers(controller);
    }
  }

  private final class UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponentBuilder
      implements UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent.Builder {
    private ActionBarController controller;

    private UpfrontKycProofOfAddressPhotoConfirmScreen screen;

    @Override
    public UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent build() {
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (screen == null) {
        throw new IllegalStateException(
            UpfrontKycProofOfAddressPhotoConfirmScreen.class.getCanonicalName() + " must be set");
      }
      return new UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponentImpl(this);
    }

    @Override
    public UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent.Builder controller(
        ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent.Builder screen(
        UpfrontKycProofOfAddressPhotoConfirmScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Graph for the proof-of-address confirm controller: a cached router and a cached presenter.
   */
  private final class UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponentImpl
      implements UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent {
    private Provider<UpfrontKycProofOfAddressPhotoConfirmScreen> screenProvider;

    private Provider<ActionBarController> controllerProvider;

    private Provider<UpfrontKycProofOfAddressPhotoConfirmRouter>
        upfrontKycProofOfAddressPhotoConfirmRouterProvider;

    private Provider<UpfrontKycProofOfAddressPhotoConfirmPresenter>
        upfrontKycProofOfAddressPhotoConfirmPresenterProvider;

    private MembersInjector<UpfrontKycProofOfAddressPhotoConfirmController>
        upfrontKycProofOfAddressPhotoConfirmControllerMembersInjector;

    private UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponentImpl(
        UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(
        final UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      this.controllerProvider = InstanceFactory.create(builder.controller);
      this.upfrontKycProofOfAddressPhotoConfirmRouterProvider =
          DoubleCheck.provider(
              UpfrontKycProofOfAddressPhotoConfirmRouter_Factory.create(controllerProvider));
      // The presenter gets the activity's shared retake, photo-taken and bitmap connectors, both
      // schedulers, the internal API, a new snackbar wrapper and analytics, plus this graph's
      // router.
      this.upfrontKycProofOfAddressPhotoConfirmPresenterProvider =
          DoubleCheck.provider(
              UpfrontKycProofOfAddressPhotoConfirmPresenter_Factory.create(
                  screenProvider,
                  upfrontKycProofOfAddressPhotoConfirmRouterProvider,
                  retakeAndContinueConnectorProvider,
                  photoTakenConnectorProvider,
                  providesProofOfAddressBitmapConnectorProvider,
                  mainSchedulerProvider,
                  backgroundSchedulerProvider,
                  coinbaseInternalProvider,
                  snackBarWrapperProvider,
                  analyticsTrackingProvider));
      this.upfrontKycProofOfAddressPhotoConfirmControllerMembersInjector =
          UpfrontKycProofOfAddressPhotoConfirmController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              upfrontKycProofOfAddressPhotoConfirmPresenterProvider);
    }

    @Override
    public void inject(UpfrontKycProofOfAddressPhotoConfirmController controller) {
      upfrontKycProofOfAddressPhotoConfirmControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * The documents graph names its screen input view; both it and the controller are required,
   * controller checked first.
   */
  private final class DocumentsComponentBuilder implements DocumentsComponent.Builder {
    private ActionBarController controller;

    private DocumentsScreen view;

    @Override
    public DocumentsComponent build() {
      if (controller == null) {
        throw new IllegalStateException(
            ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DocumentsScreen.class.getCanonicalName() + " must be set");
      }
      return new DocumentsComponentImpl(this);
    }

    @Override
    public DocumentsComponent.Builder controller(ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public DocumentsComponent.Builder view(DocumentsScreen view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Graph for the proof-of-address documents screen, which is itself the injected object.
   */
  private final class DocumentsComponentImpl implements DocumentsComponent {
    private Provider<DocumentsScreen> viewProvider;

    private Provider<ActionBarController> controllerProvider;

    private Provider<DocumentsRepository> documentsRepositoryProvider;

    private Provider<UpfrontKycProofOfAddressAcceptableDocumentsRouter>
        upfrontKycProofOfAddressAcceptableDocumentsRouterProvider;

    // DocumentsModule binds the screen and presenter contracts to these two, scoped.
    private Provider<DocumentsContract.Screen> viewProvider2;

    private Provider<DocumentsContract.Presenter> presenterProvider;

    private MembersInjector<DocumentsScreen> documentsScreenMembersInjector;

    private DocumentsComponentImpl(DocumentsComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DocumentsComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.controllerProvider = InstanceFactory.create(builder.controller);
      // Same screen object as viewProvider: the raw cast lets it serve where the contract Screen
      // type is expected, and DoubleCheck returns that one instance.
      this.viewProvider2 = DoubleCheck.provider((Provider) viewProvider);
      // Unscoped repository built on the internal API and background scheduler.
      this.documentsRepositoryProvider =
          DocumentsRepository_Factory.create(coinbaseInternalProvider, backgroundSchedulerProvider);
      // Unscoped router built from the controller, a new sign-in router and analytics.
      this.upfrontKycProofOfAddressAcceptableDocumentsRouterProvider =
          UpfrontKycProofOfAddressAcceptableDocumentsRouter_Factory.create(
              controllerProvider, signInRouterProvider, analyticsTrackingProvider);
      // Cached presenter; the raw cast adapts the factory to the contract Presenter type. It gets
      // the activity's shared back-navigation and bitmap connectors.
      this.presenterProvider =
          DoubleCheck.provider(
              (Provider)
                  DocumentsPresenter_Factory.create(
                      mainSchedulerProvider,
                      documentsRepositoryProvider,
                      viewProvider2,
                      permissionUtilsProvider,
                      snackBarWrapperProvider,
                      backNavigationConnectorProvider,
                      providesProofOfAddressBitmapConnectorProvider,
                      upfrontKycProofOfAddressAcceptableDocumentsRouterProvider,
                      analyticsTrackingProvider));
      // The screen itself receives the activity-level fields and the presenter.
      this.documentsScreenMembersInjector =
          DocumentsScreen_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              presenterProvider);
    }

    @Override
    public void inject(DocumentsScreen screen) {
      documentsScreenMembersInjector.injectMembers(screen);
    }
  }

  /**
   * Push-payment graphs need only a screen.
   */
  private final class PushPaymentComponentBuilder implements PushPaymentComponent.Builder {
    private PushPayment.Screen screen;

    @Override
    public PushPaymentComponent build() {
      if (screen == null) {
        throw new IllegalStateException(
            PushPayment.Screen.class.getCanonicalName() + " must be set");
      }
      return new PushPaymentComponentImpl(this);
    }

    @Override
    public PushPaymentComponent.Builder screen(PushPayment.Screen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Owns the two deposit repositories; the deposit-pending graph nested in it reads the same map.
   */
  private final class PushPaymentComponentImpl implements PushPaymentComponent {
    private Provider<PushPayment.Screen> screenProvider;

    /**
     * Raw types, with the unchecked casts suppressed in initialize().
     */
    private Provider sepaRepositoryProvider;

    private Provider barclaysRepositoryProvider;

    private Provider<Map<RepositoryType, Provider<PushPayment.Repository>>>
        mapOfRepositoryTypeAndProviderOfRepositoryProvider;

    private Provider pushPaymentPresenterProvider;

    private MembersInjector<PushPaymentController> pushPaymentControllerMembersInjector;

    private PushPaymentComponentImpl(PushPaymentComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PushPaymentComponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      // Cached per push-payment graph, so this graph and any deposit-pending graph under it use
      // one SEPA repository.
      this.sepaRepositoryProvider =
          DoubleCheck.provider(
              SepaRepository_Factory.create(
                  applicationProvider, coinbaseInternalProvider, backgroundSchedulerProvider));
      // A Barclays repository separate from the one an add-account graph creates.
      this.barclaysRepositoryProvider =
          DoubleCheck.provider(
              BarclaysRepository_Factory.create(
                  applicationProvider, coinbaseInternalProvider, backgroundSchedulerProvider));
      // Both repositories are in the map; the presenter builds only the one its args name.
      this.mapOfRepositoryTypeAndProviderOfRepositoryProvider =
          MapProviderFactory.<RepositoryType, PushPayment.Repository>builder(2)
              .put(RepositoryType.SEPA, (Provider) sepaRepositoryProvider)
              .put(RepositoryType.BARCLAYS, (Provider) barclaysRepositoryProvider)
              .build();
      // Cached presenter receiving the map of repository providers, keyed SEPA and BARCLAYS,
      // rather than the repositories themselves.
      this.pushPaymentPresenterProvider =
          DoubleCheck.provider(
              PushPaymentPresenter_Factory.create(
                  screenProvider,
                  applicationProvider,
                  snackBarWrapperProvider,
                  mapOfRepositoryTypeAndProviderOfRepositoryProvider,
                  mainSchedulerProvider));
      this.pushPaymentControllerMembersInjector =
          PushPaymentController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              pushPaymentPresenterProvider);
    }

    @Override
    public DepositPendingComponent.Builder depositPendingComponent() {
      // A new nested builder; the graph it builds is an inner class and so reaches this graph's
      // map.
      return new DepositPendingComponentBuilder();
    }

    @Override
    public void inject(PushPaymentController controller) {
      pushPaymentControllerMembersInjector.injectMembers(controller);
    }

    private final class DepositPendingComponentBuilder implements DepositPendingComponent.Builder {
      private ActionBarController controller;

      private DepositPending.Screen screen;

      @Override
      public DepositPendingComponent build() {
        if (controller == null) {
          throw new IllegalStateException(
              ActionBarController.class.getCanonicalName() + " must be set");
        }
        if (screen == null) {
          throw new IllegalStateException(
              DepositPending.Screen.class.getCanonicalName() + " must be set");
        }
        return new DepositPendingComponentImpl(this);
      }

      @Override
      public DepositPendingComponent.Builder controller(ActionBarController controller) {
        this.controller = Preconditions.checkNotNull(controller);
        return this;
      }

      @Override
      public DepositPendingComponent.Builder screen(DepositPending.Screen screen) {
        this.screen = Preconditions.checkNotNull(screen);
        return this;
      }
    }

    /**
     * Nested graph for the deposit-pending controller, inside a push-payment graph.
     */
    private final class DepositPendingComponentImpl implements DepositPendingComponent {
      private Provider<DepositPending.Screen> screenProvider;

      private Provider<ActionBarController> controllerProvider;

      private Provider<SuccessRouter> successRouterProvider;

      private Provider depositPendingPresenterProvider;

      private MembersInjector<DepositPendingController> depositPendingControllerMembersInjector;

      private DepositPendingComponentImpl(DepositPendingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DepositPendingComponentBuilder builder) {
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.controllerProvider = InstanceFactory.create(builder.controller);
        // Unscoped success router built around the controller.
        this.successRouterProvider = SuccessRouter_Factory.create(controllerProvider);
        // Not cached: each get() makes a new presenter, but the map it receives holds the parent's
        // cached repositories, so it sees the same SEPA and Barclays objects as the push-payment
        // presenter.
        this.depositPendingPresenterProvider =
            DepositPendingPresenter_Factory.create(
                screenProvider,
                mapOfRepositoryTypeAndProviderOfRepositoryProvider,
                successRouterProvider);
        this.depositPendingControllerMembersInjector =
            DepositPendingController_MembersInjector.create(
                appCompatActivityProvider,
                backNavigationConnectorProvider,
                mainSchedulerProvider,
                statusBarUpdaterProvider,
                controllerTransitionContainerProvider,
                controllerLifeCycleFactoryProvider,
                providesModalViewProvider,
                depositPendingPresenterProvider);
      }

      @Override
      public void inject(DepositPendingController controller) {
        depositPendingControllerMembersInjector.injectMembers(controller);
      }
    }
  }

  private final class AddAccountComponentBuilder implements AddAccountComponent.Builder {
    private AddAccount.Screen screen;

    @Override
    public AddAccountComponent build() {
      if (screen == null) {
        throw new IllegalStateException(AddAccount.Screen.class.getCanonicalName() + " must be set");
      }
      return new AddAccountComponentImpl(this);
    }

    @Override
    public AddAccountComponent.Builder screen(AddAccount.Screen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  /**
   * Graph for adding an account, with its own cached Barclays repository and presenter.
   */
  private final class AddAccountComponentImpl implements AddAccountComponent {
    private Provider<AddAccount.Screen> screenProvider;

    private Provider barclaysRepositoryProvider;

    private Provider addAccountPresenterProvider;

    private MembersInjector<AddAccountController> addAccountControllerMembersInjector;

    private AddAccountComponentImpl(AddAccountComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddAccountComponentBuilder builder) {
      this.screenProvider = InstanceFactory.create(builder.screen);
      // A new DoubleCheck here, so this repository is not the push-payment graph's Barclays
      // repository.
      this.barclaysRepositoryProvider =
          DoubleCheck.provider(
              BarclaysRepository_Factory.create(
                  applicationProvider, coinbaseInternalProvider, backgroundSchedulerProvider));
      // Cached presenter over the application, the screen and this graph's repository.
      this.addAccountPresenterProvider =
          DoubleCheck.provider(
              AddAccountPresenter_Factory.create(
                  applicationProvider, screenProvider, (Provider) barclaysRepositoryProvider));
      this.addAccountControllerMembersInjector =
          AddAccountController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              addAccountPresenterProvider);
    }

    @Override
    public void inject(AddAccountController controller) {
      addAccountControllerMembersInjector.injectMembers(controller);
    }

    @Override
    public VerifyAccountComponent.Builder verifyAccountComponent() {
      // Nested builder; its graph is an inner class of this one.
      return new VerifyAccountComponentBuilder();
    }

    private final class VerifyAccountComponentBuilder implements VerifyAccountComponent.Builder {
      private VerifyAccount.Screen screen;

      @Override
      public VerifyAccountComponent build() {
        if (screen == null) {
          throw new IllegalStateException(
              VerifyAccount.Screen.class.getCanonicalName() + " must be set");
        }
        return new VerifyAccountComponentImpl(this);
      }

      @Override
      public VerifyAccountComponent.Builder screen(VerifyAccount.Screen screen) {
        this.screen = Preconditions.checkNotNull(screen);
        return this;
      }
    }

    /**
     * Nested verify-account graph; its presenter provider is not cached.
     */
    private final class VerifyAccountComponentImpl implements VerifyAccountComponent {
      private Provider<VerifyAccount.Screen> screenProvider;

      private Provider verifyAccountPresenterProvider;

      private MembersInjector<VerifyAccountController> verifyAccountControllerMembersInjector;

      private VerifyAccountComponentImpl(VerifyAccountComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VerifyAccountComponentBuilder builder) {
        this.screenProvider = InstanceFactory.create(builder.screen);
        // The add-account graph's repository, so both screens share one.
        this.verifyAccountPresenterProvider =
            VerifyAccountPresenter_Factory.create(screenProvider, barclaysRepositoryProvider);
        // The usual activity-level fields plus a presenter that is rebuilt on each get().
        this.verifyAccountControllerMembersInjector =
            VerifyAccountController_MembersInjector.create(
                appCompatActivityProvider,
                backNavigationConnectorProvider,
                mainSchedulerProvider,
                statusBarUpdaterProvider,
                controllerTransitionContainerProvider,
                controllerLifeCycleFactoryProvider,
                providesModalViewProvider,
                verifyAccountPresenterProvider);
      }

      @Override
      public void inject(VerifyAccountController controller) {
        verifyAccountControllerMembersInjector.injectMembers(controller);
      }
    }
  }

  /**
   * Adapter from the app component's application() to a Provider: no caching here, each get()
   * calls the component, and a null return becomes a NullPointerException with this message.
   */
  private static class com_dorvotro_android_CoinbaseApplicationComponent_application
      implements Provider<Application> {
    private final CoinbaseApplicationComponent coinbaseApplicationComponent;

    com_dorvotro_android_CoinbaseApplicationComponent_application(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      this.coinbaseApplicationComponent = coinbaseApplicationComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          coinbaseApplicationComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for loginManager(); every get() asks the component again.
   */
  private static class com_dorvotro_android_CoinbaseApplicationComponent_loginManager
      implements Provider<LoginManager> {
    private final CoinbaseApplicationComponent coinbaseApplicationComponent;

    com_dorvotro_android_CoinbaseApplicationComponent_loginManager(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      this.coinbaseApplicationComponent = coinbaseApplicationComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(
          coinbaseApplicationComponent.loginManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for coinbaseInternal(); the application module derives that object from the login
   * manager.
   */
  private static class com_dorvotro_android_CoinbaseApplicationComponent_coinbaseInternal
      implements Provider<CoinbaseInternal> {
    private final CoinbaseApplicationComponent coinbaseApplicationComponent;

    com_dorvotro_android_CoinbaseApplicationComponent_coinbaseInternal(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      this.coinbaseApplicationComponent = coinbaseApplicationComponent;
    }

    @Override
    public CoinbaseInternal get() {
      return Preconditions.checkNotNull(
          coinbaseApplicationComponent.coinbaseInternal(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for analyticsTracking(), checked for null on each get().
   */
  private static class com_dorvotro_android_CoinbaseApplicationComponent_analyticsTracking
      implements Provider<AnalyticsTracking> {
    private final CoinbaseApplicationComponent coinbaseApplicationComponent;

    com_dorvotro_android_CoinbaseApplicationComponent_analyticsTracking(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      this.coinbaseApplicationComponent = coinbaseApplicationComponent;
    }

    @Override
    public AnalyticsTracking get() {
      return Preconditions.checkNotNull(
          coinbaseApplicationComponent.analyticsTracking(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for mainScheduler(); the qualifier on the component method is what separates it from
   * the next adapter.
   */
  private static class com_dorvotro_android_CoinbaseApplicationComponent_mainScheduler
      implements Provider<Scheduler> {
    private final CoinbaseApplicationComponent coinbaseApplicationComponent;

    com_dorvotro_android_CoinbaseApplicationComponent_mainScheduler(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      this.coinbaseApplicationComponent = coinbaseApplicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          coinbaseApplicationComponent.mainScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for backgroundScheduler(), which the application module binds to the io scheduler.
   */
  private static class com_dorvotro_android_CoinbaseApplicationComponent_backgroundScheduler
      implements Provider<Scheduler> {
    private final CoinbaseApplicationComponent coinbaseApplicationComponent;

    com_dorvotro_android_CoinbaseApplicationComponent_backgroundScheduler(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      this.coinbaseApplicationComponent = coinbaseApplicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          coinbaseApplicationComponent.backgroundScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for assetRepository(); the summary, about, related, dashboard list and intro price
   * chart presenters all reach the repository through it.
   */
  private static class com_dorvotro_android_CoinbaseApplicationComponent_assetRepository
      implements Provider<AssetRepository> {
    private final CoinbaseApplicationComponent coinbaseApplicationComponent;

    com_dorvotro_android_CoinbaseApplicationComponent_assetRepository(
        CoinbaseApplicationComponent coinbaseApplicationComponent) {
      this.coinbaseApplicationComponent = coinbaseApplicationComponent;
    }

    @Override
    public AssetRepository get() {
      return Preconditions.checkNotNull(
          coinbaseApplicationComponent.assetRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // the state-locked, device-verify and intro price chart screens

  @Override
  public StateLockedControllerSubcomponent.Builder addStateLockedControllerSubcomponent() {
    // State-locked graphs need a screen and a controller, screen checked first.
    return new StateLockedControllerSubcomponentBuilder();
  }

  @Override
  public DeviceVerifyControllerSubcomponent.Builder addDeviceVerifyControllerSubcomponent() {
    // Device-verify graphs need a controller and a screen, controller checked first.
    return new DeviceVerifyControllerSubcomponentBuilder();
  }

  @Override
  public IntroPriceChartFragmentSubcomponent.Builder addIntroPriceChartFragmentSubcomponent() {
    // The intro price chart graph injects a fragment and needs only a screen.
    return new IntroPriceChartFragmentSubcomponentBuilder();
  }

  private final class StateLockedControllerSubcomponentBuilder
      implements StateLockedControllerSubcomponent.Builder {
    private StateLockedScreen screen;

    private ActionBarController controller;

    @Override
    public StateLockedControllerSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(StateLockedScreen.class.getCanonicalName() + " must be set");
      }
      if (controller == null) {
        throw new IllegalStateException(ActionBarController.class.getCanonicalName() + " must be set");
      }
      return new StateLockedControllerSubcomponentImpl(this);
    }

    @Override
    public StateLockedControllerSubcomponent.Builder screen(StateLockedScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public StateLockedControllerSubcomponent.Builder controller(ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }
  }

  private final class StateLockedControllerSubcomponentImpl implements StateLockedControllerSubcomponent {
    private MembersInjector<StateLockedController> stateLockedControllerMembersInjector;

    private StateLockedControllerSubcomponentImpl(StateLockedControllerSubcomponentBuilder builder) {
      // Cached presenter built from the screen, the login manager and the application.
      Provider<StateLockedPresenter> stateLockedPresenterProvider =
          DoubleCheck.provider(
              StateLockedPresenter_Factory.create(
                  InstanceFactory.create(builder.screen), loginManagerProvider, applicationProvider));
      this.stateLockedControllerMembersInjector =
          StateLockedController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              stateLockedPresenterProvider);
    }

    @Override
    public void inject(StateLockedController controller) {
      stateLockedControllerMembersInjector.injectMembers(controller);
    }
  }

  private final class DeviceVerifyControllerSubcomponentBuilder
      implements DeviceVerifyControllerSubcomponent.Builder {
    private ActionBarController controller;

    private DeviceVerifyScreen screen;

    @Override
    public DeviceVerifyControllerSubcomponent build() {
      if (controller == null) {
        throw new IllegalStateException(ActionBarController.class.getCanonicalName() + " must be set");
      }
      if (screen == null) {
        throw new IllegalStateException(DeviceVerifyScreen.class.getCanonicalName() + " must be set");
      }
      return new DeviceVerifyControllerSubcomponentImpl(this);
    }

    @Override
    public DeviceVerifyControllerSubcomponent.Builder controller(ActionBarController controller) {
      this.controller = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public DeviceVerifyControllerSubcomponent.Builder screen(DeviceVerifyScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class DeviceVerifyControllerSubcomponentImpl implements DeviceVerifyControllerSubcomponent {
    private MembersInjector<DeviceVerifyController> deviceVerifyControllerMembersInjector;

    private DeviceVerifyControllerSubcomponentImpl(DeviceVerifyControllerSubcomponentBuilder builder) {
      // Cached router around the controller, created before the presenter that takes it.
      Provider<DeviceVerifyRouter> deviceVerifyRouterProvider =
          DoubleCheck.provider(DeviceVerifyRouter_Factory.create(InstanceFactory.create(builder.controller)));
      // Cached presenter from the screen and this graph's router.
      Provider<DeviceVerifyPresenter> deviceVerifyPresenterProvider =
          DoubleCheck.provider(
              DeviceVerifyPresenter_Factory.create(
                  InstanceFactory.create(builder.screen), deviceVerifyRouterProvider));
      // Adds a new AnimationUtilsWrapper per get(), as the onboarding-items injector does.
      this.deviceVerifyControllerMembersInjector =
          DeviceVerifyController_MembersInjector.create(
              appCompatActivityProvider,
              backNavigationConnectorProvider,
              mainSchedulerProvider,
              statusBarUpdaterProvider,
              controllerTransitionContainerProvider,
              controllerLifeCycleFactoryProvider,
              providesModalViewProvider,
              deviceVerifyPresenterProvider,
              animationUtilsWrapperProvider);
    }

    @Override
    public void inject(DeviceVerifyController controller) {
      deviceVerifyControllerMembersInjector.injectMembers(controller);
    }
  }

  private final class IntroPriceChartFragmentSubcomponentBuilder
      implements IntroPriceChartFragmentSubcomponent.Builder {
    private IntroPriceChartScreen screen;

    @Override
    public IntroPriceChartFragmentSubcomponent build() {
      if (screen == null) {
        throw new IllegalStateException(IntroPriceChartScreen.class.getCanonicalName() + " must be set");
      }
      return new IntroPriceChartFragmentSubcomponentImpl(this);
    }

    @Override
    public IntroPriceChartFragmentSubcomponent.Builder screen(IntroPriceChartScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }
  }

  private final class IntroPriceChartFragmentSubcomponentImpl implements IntroPriceChartFragmentSubcomponent {
    private MembersInjector<IntroPriceChartFragment> introPriceChartFragmentMembersInjector;

    private IntroPriceChartFragmentSubcomponentImpl(IntroPriceChartFragmentSubcomponentBuilder builder) {
      // Cached presenter; its preferences object comes from an unscoped factory over the
      // application, alongside the asset repository and main scheduler.
      Provider<IntroPriceChartPresenter> introPriceChartPresenterProvider =
          DoubleCheck.provider(
              IntroPriceChartPresenter_Factory.create(
                  InstanceFactory.create(builder.screen),
                  IntroPriceChartPrefs_Factory.create(applicationProvider),
                  assetRepositoryProvider,
                  mainSchedulerProvider));
      // A fragment, so only the presenter is injected and none of the controller fields.
      this.introPriceChartFragmentMembersInjector =
          IntroPriceChartFragment_MembersInjector.create(introPriceChartPresenterProvider);
    }

    @Override
    public void inject(IntroPriceChartFragment fragment) {
      introPriceChartFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
