/*
 * Builds and holds the app's dependency graph using Dagger's runtime helpers. The Builder takes
 * the one required CoinbaseApplicationModule, and the constructor runs initialize, which wires
 * every application-level binding as a memoizing provider in dependency order; nothing is
 * constructed until a provider's get() is first called. Accessor methods hand out those shared
 * instances, and inject(CoinbaseApplication) fills the application's fields. Each subcomponent
 * factory method returns a new inner-class implementation that reads the parent's provider fields,
 * adds its own per-instance scoped bindings from the modules passed in, and injects its targets
 * through MembersInjectors.
 */
package com.dorvotro.android;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.assets.AssetRepository_Factory;
import com.dorvotro.android.db.DatabaseModule_ProvidesAssetInfoDaoFactory;
import com.dorvotro.android.db.DatabaseModule_ProvidesCoinbaseDatabaseFactory;
import com.dorvotro.android.db.room.CoinbaseDatabase;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.internal.CoinbaseInternal;
import rx.Scheduler;
import android.app.Application;
import android.content.SharedPreferences;
import com.dorvotro.android.currencies.FetchCurrenciesOnCreateListener;
import com.dorvotro.android.ui.CurrenciesUpdatedConnector;
import com.dorvotro.android.ui.SignOutConnector;
import com.dorvotro.android.utils.analytics.AmplitudeAttributionTracker_Factory;
import com.dorvotro.android.utils.analytics.Analytics;
import com.dorvotro.android.utils.analytics.Analytics_Factory;
import com.dorvotro.android.utils.analytics.AttributionTracker;
import com.dorvotro.android.utils.analytics.CoinbaseAnalyticsModule_ProvidesAmplitudeClientFactory;
import com.dorvotro.android.utils.analytics.TenjinAttributionTracker_Factory;
import dagger.internal.SetFactory;

import com.dorvotro.android.accounts.AccountSettingsDialogFragment;
import com.dorvotro.android.accounts.AccountSettingsDialogFragment_MembersInjector;
import com.dorvotro.android.accounts.AccountsFragment;
import com.dorvotro.android.accounts.AccountsFragment_MembersInjector;
import com.dorvotro.android.accounts.CreateAccountTask;
import com.dorvotro.android.accounts.CreateAccountTask_MembersInjector;
import com.dorvotro.android.accounts.RenameAccountFragment;
import com.dorvotro.android.accounts.RenameAccountFragment_MembersInjector;
import com.dorvotro.android.accounts.TransferBitcoinFragment;
import com.dorvotro.android.accounts.TransferBitcoinFragment_MembersInjector;
import com.dorvotro.android.billing.AddBillingAddressActivity;
import com.dorvotro.android.billing.AddBillingAddressActivity_MembersInjector;
import com.dorvotro.android.billing.BillingAddressListAdapter;
import com.dorvotro.android.billing.BillingAddressListAdapter_MembersInjector;
import com.dorvotro.android.billing.BillingAddressListFragment;
import com.dorvotro.android.billing.BillingAddressListFragment_MembersInjector;
import com.dorvotro.android.buysell.AbstractBuySellScreen;
import com.dorvotro.android.buysell.BuyConfirmationDialogFragment;
import com.dorvotro.android.buysell.BuyConfirmationDialogFragmentSubcomponent;
import com.dorvotro.android.buysell.BuyConfirmationDialogFragment_MembersInjector;
import com.dorvotro.android.buysell.BuyConfirmationDialogPresenter;
import com.dorvotro.android.buysell.BuyConfirmationDialogPresenterModule;
import com.dorvotro.android.buysell.BuyConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory;
import com.dorvotro.android.buysell.BuyConfirmationDialogPresenter_Factory;
import com.dorvotro.android.buysell.BuyFragment;
import com.dorvotro.android.buysell.BuyFragmentSubcomponent;
import com.dorvotro.android.buysell.BuyFragment_MembersInjector;
import com.dorvotro.android.buysell.BuyPresenter;
import com.dorvotro.android.buysell.BuyPresenterModule;
import com.dorvotro.android.buysell.BuyPresenterModule_ProvidesAbstractBuySellScreenFactory;
import com.dorvotro.android.buysell.BuyPresenterModule_ProvidesBuyScreenFactory;
import com.dorvotro.android.buysell.BuyPresenterModule_ProvidesBuySellPresenterFactory;
import com.dorvotro.android.buysell.BuyPresenter_Factory;
import com.dorvotro.android.buysell.BuyRouter_Factory;
import com.dorvotro.android.buysell.BuyScreen;
import com.dorvotro.android.buysell.SellConfirmationDialogFragment;
import com.dorvotro.android.buysell.SellConfirmationDialogFragmentSubcomponent;
import com.dorvotro.android.buysell.SellConfirmationDialogFragment_MembersInjector;
import com.dorvotro.android.buysell.SellConfirmationDialogPresenter;
import com.dorvotro.android.buysell.SellConfirmationDialogPresenterModule;
import com.dorvotro.android.buysell.SellConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory;
import com.dorvotro.android.buysell.SellConfirmationDialogPresenter_Factory;
import com.dorvotro.android.buysell.SellFragment;
import com.dorvotro.android.buysell.SellFragmentSubcomponent;
import com.dorvotro.android.buysell.SellFragment_MembersInjector;
import com.dorvotro.android.buysell.SellPresenter;
import com.dorvotro.android.buysell.SellPresenterModule;
import com.dorvotro.android.buysell.SellPresenterModule_ProvidesAbstractBuySellScreenFactory;
import com.dorvotro.android.buysell.SellPresenterModule_ProvidesBuySellPresenterFactory;
import com.dorvotro.android.buysell.SellPresenterModule_ProvidesSellScreenFactory;
import com.dorvotro.android.buysell.SellPresenter_Factory;
import com.dorvotro.android.buysell.SellRouter;
import com.dorvotro.android.buysell.SellRouter_Factory;
import com.dorvotro.android.buysell.SellScreen;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.deposits.FiatTransactionsActivity;
import com.dorvotro.android.deposits.FiatTransactionsActivity_MembersInjector;
import com.dorvotro.android.deposits.FiatTransactionsFragment;
import com.dorvotro.android.deposits.FiatTransactionsFragmentSubcomponent;
import com.dorvotro.android.deposits.FiatTransactionsFragment_MembersInjector;
import com.dorvotro.android.deposits.SepaDepositFragment;
import com.dorvotro.android.deposits.SepaDepositFragment_MembersInjector;
import com.dorvotro.android.identityVerification.IdentityVerificationFragment;
import com.dorvotro.android.identityVerification.IdentityVerificationFragment_MembersInjector;
import com.dorvotro.android.identityVerification.JumioAcceptableDocumentsFragment;
import com.dorvotro.android.identityVerification.JumioAcceptableDocumentsFragment_MembersInjector;
import com.dorvotro.android.identityVerification.JumioChooseCountryFragment;
import com.dorvotro.android.identityVerification.JumioChooseCountryFragment_MembersInjector;
import com.dorvotro.android.identityVerification.JumioDocumentScanFragment;
import com.dorvotro.android.identityVerification.JumioDocumentScanFragment_MembersInjector;
import com.dorvotro.android.identityVerification.JumioDocumentScanFragment_RetakePhotoDialogFragment_MembersInjector;
import com.dorvotro.android.identityVerification.TakeDocumentPhotoFragment;
import com.dorvotro.android.identityVerification.TakeDocumentPhotoFragment_MembersInjector;
import com.dorvotro.android.notifications.gcm.RegistrationIntentService;
import com.dorvotro.android.notifications.gcm.RegistrationIntentService_MembersInjector;
import com.dorvotro.android.notifications.priceAlerts.PriceAlertsActivity;
import com.dorvotro.android.notifications.priceAlerts.PriceAlertsActivity_MembersInjector;
import com.dorvotro.android.notifications.priceAlerts.PriceAlertsAdapter;
import com.dorvotro.android.notifications.priceAlerts.PriceAlertsAdapter_MembersInjector;
import com.dorvotro.android.notifications.priceAlerts.create.CreatePriceAlertActivity;
import com.dorvotro.android.notifications.priceAlerts.create.CreatePriceAlertActivity_MembersInjector;
import com.dorvotro.android.oauth.AccessGrantActivity;
import com.dorvotro.android.oauth.AccessGrantActivity_MembersInjector;
import com.dorvotro.android.paymentmethods.AddAchAccountFragment;
import com.dorvotro.android.paymentmethods.AddAchAccountFragment_MembersInjector;
import com.dorvotro.android.paymentmethods.AddPlaidAccountFragment;
import com.dorvotro.android.paymentmethods.AddPlaidAccountFragment_MembersInjector;
import com.dorvotro.android.paymentmethods.DeletePaymentMethodTask;
import com.dorvotro.android.paymentmethods.DeletePaymentMethodTask_MembersInjector;
import com.dorvotro.android.paymentmethods.GetPaymentMethodsTask;
import com.dorvotro.android.paymentmethods.GetPaymentMethodsTask_MembersInjector;
import com.dorvotro.android.paymentmethods.IAVLoginFragment;
import com.dorvotro.android.paymentmethods.IAVLoginFragment_MembersInjector;
import com.dorvotro.android.paymentmethods.PaymentMethodsFragment;
import com.dorvotro.android.paymentmethods.PaymentMethodsFragmentSubcomponent;
import com.dorvotro.android.paymentmethods.PaymentMethodsFragment_MembersInjector;
import com.dorvotro.android.paymentmethods.PaymentMethodsPresenterModule;
import com.dorvotro.android.paymentmethods.PaymentMethodsPresenterModule_ProvidesPaymentMethodsPresenterFactory;
import com.dorvotro.android.paymentmethods.PlaidAccountLoginFragment;
import com.dorvotro.android.paymentmethods.PlaidAccountLoginFragment_MembersInjector;
import com.dorvotro.android.paymentmethods.card.CardFormFragment;
import com.dorvotro.android.paymentmethods.card.CardFormFragment_MembersInjector;
import com.dorvotro.android.paymentmethods.card.PaymentMethodVerificationFragment;
import com.dorvotro.android.paymentmethods.card.PaymentMethodVerificationFragment_MembersInjector;
import com.dorvotro.android.phone.DeletePhoneTask;
import com.dorvotro.android.phone.DeletePhoneTask_MembersInjector;
import com.dorvotro.android.phone.PhoneNumberFragment;
import com.dorvotro.android.phone.PhoneNumberFragment_MembersInjector;
import com.dorvotro.android.phone.VerifyPhoneDialogFragment;
import com.dorvotro.android.phone.VerifyPhoneDialogFragment_MembersInjector;
import com.dorvotro.android.phone.VerifyPhoneHandler;
import com.dorvotro.android.phone.VerifyPhoneHandler_MembersInjector;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.pin.PINPromptActivity;
import com.dorvotro.android.pin.PINPromptActivity_MembersInjector;
import com.dorvotro.android.pin.PINSettingDialogFragment;
import com.dorvotro.android.pin.PINSettingDialogFragment_MembersInjector;
import com.dorvotro.android.pricechart.ChartsFragment;
import com.dorvotro.android.pricechart.ChartsFragment_MembersInjector;
import com.dorvotro.android.pricechart.PriceChartFragment;
import com.dorvotro.android.pricechart.PriceChartFragmentSubcomponent;
import com.dorvotro.android.pricechart.PriceChartFragment_MembersInjector;
import com.dorvotro.android.pricechart.PriceChartPresenterModule;
import com.dorvotro.android.pricechart.PriceChartPresenterModule_ProvidesPriceChartScreenFactory;
import com.dorvotro.android.pricechart.PriceChartPresenter_Factory;
import com.dorvotro.android.pricechart.PriceChartScreen;
import com.dorvotro.android.quickstart.QuickstartFragmentModule;
import com.dorvotro.android.quickstart.QuickstartFragmentModule_ProvidesQuickStartManagerFactory;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.android.settings.AccountSettingsFragment;
import com.dorvotro.android.settings.AccountSettingsFragment_MembersInjector;
import com.dorvotro.android.settings.ChangeNativeCurrencyDialogFragment;
import com.dorvotro.android.settings.ChangeNativeCurrencyDialogFragment_MembersInjector;
import com.dorvotro.android.settings.ManageAccountsActivity;
import com.dorvotro.android.settings.ManageAccountsActivity_MembersInjector;
import com.dorvotro.android.settings.UpdateUserTask;
import com.dorvotro.android.settings.UpdateUserTask_MembersInjector;
import com.dorvotro.android.signin.AcceptTermsActivity;
import com.dorvotro.android.signin.AcceptTermsActivity_MembersInjector;
import com.dorvotro.android.signin.AuthActivity;
import com.dorvotro.android.signin.AuthActivity_MembersInjector;
import com.dorvotro.android.signin.AuthManager;
import com.dorvotro.android.signin.AuthManager_Factory;
import com.dorvotro.android.signin.DeviceVerifyActivity;
import com.dorvotro.android.signin.DeviceVerifyActivity_MembersInjector;
import com.dorvotro.android.signin.EmailVerifyActivity;
import com.dorvotro.android.signin.EmailVerifyActivity_MembersInjector;
import com.dorvotro.android.signin.IntroActivity;
import com.dorvotro.android.signin.IntroActivity_MembersInjector;
import com.dorvotro.android.signin.OAuthTask;
import com.dorvotro.android.signin.OAuthTask_MembersInjector;
import com.dorvotro.android.signin.StateDisclosureActivity;
import com.dorvotro.android.signin.StateDisclosureActivity_MembersInjector;
import com.dorvotro.android.signin.StateListDialogFragment;
import com.dorvotro.android.signin.StateListDialogFragment_MembersInjector;
import com.dorvotro.android.signin.TwoFactorActivity;
import com.dorvotro.android.signin.TwoFactorActivity_MembersInjector;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.task.GetUserTask_MembersInjector;
import com.dorvotro.android.task.SyncAccountsTask;
import com.dorvotro.android.task.SyncAccountsTask_MembersInjector;
import com.dorvotro.android.transactions.TransactionDetailsFragment;
import com.dorvotro.android.transactions.TransactionDetailsFragment_MembersInjector;
import com.dorvotro.android.transactions.TransactionsFragment;
import com.dorvotro.android.transactions.TransactionsFragmentSubcomponent;
import com.dorvotro.android.transactions.TransactionsFragment_MembersInjector;
import com.dorvotro.android.transfers.BuyBitcoinTask;
import com.dorvotro.android.transfers.BuyBitcoinTask_MembersInjector;
import com.dorvotro.android.transfers.ConfirmSendTransferFragment;
import com.dorvotro.android.transfers.ConfirmSendTransferFragment_MembersInjector;
import com.dorvotro.android.transfers.ContactsAutoCompleteAdapter;
import com.dorvotro.android.transfers.ContactsAutoCompleteAdapter_MembersInjector;
import com.dorvotro.android.transfers.DelayedTransactionDialogFragment;
import com.dorvotro.android.transfers.DelayedTransactionDialogFragment_MembersInjector;
import com.dorvotro.android.transfers.DelayedTxSenderService;
import com.dorvotro.android.transfers.DelayedTxSenderService_MembersInjector;
import com.dorvotro.android.transfers.RequestMoneyTask;
import com.dorvotro.android.transfers.RequestMoneyTask_MembersInjector;
import com.dorvotro.android.transfers.TransferAmountFragment;
import com.dorvotro.android.transfers.TransferAmountFragment_MembersInjector;
import com.dorvotro.android.transfers.TransferSendFragment;
import com.dorvotro.android.transfers.TransferSendFragment_MembersInjector;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.android.ui.CurrencySelectorLayout_MembersInjector;
import com.dorvotro.android.ui.SlidingDrawerFragment;
import com.dorvotro.android.ui.SlidingDrawerFragment_MembersInjector;
import com.dorvotro.android.utils.RefWatcherWrapper;
import com.dorvotro.android.widgets.TransactionsRemoteViewsService;
import com.dorvotro.android.widgets.TransactionsRemoteViewsService_MembersInjector;
import com.dorvotro.android.widgets.UpdateWidgetBalanceService;
import com.dorvotro.android.widgets.UpdateWidgetBalanceService_MembersInjector;
import com.dorvotro.android.widgets.UpdateWidgetPriceService;
import com.dorvotro.android.widgets.UpdateWidgetPriceService_MembersInjector;
import com.dorvotro.android.widgets.WidgetChooseAccountActivity;
import com.dorvotro.android.widgets.WidgetChooseAccountActivity_MembersInjector;
import com.dorvotro.android.widgets.WidgetChooseCurrencyActivity;
import com.dorvotro.android.widgets.WidgetChooseCurrencyActivity_MembersInjector;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance per Builder.build() call; because every binding is memoized per component instance,
 * two components built separately would each own their own LoginManager, Bus and so on, and
 * objects injected from them would not share state.
 */
public final class DaggerCoinbaseApplicationComponent implements CoinbaseApplicationComponent {
  /**
   * Each Provider field here is assigned once inside initialize during construction and only read
   * afterwards; each is wrapped by DoubleCheck.provider, so the first get() creates the object and
   * later calls, from any thread, return that same instance.
   */
  private Provider<PINManager> providesPINManagerProvider;

  /**
   * Built from the login manager and the application; in this component only the IntroActivity and
   * AuthActivity injectors receive it, and no accessor exposes it.
   */
  private Provider<AuthManager> authManagerProvider;

  /**
   * Root of the graph: it reads the Application from the module instance given to the Builder, and
   * many other bindings below are built from it.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Built from the application and then fed into the login manager, so the LoginManager and every
   * class injected with a DatabaseManager share one instance.
   */
  private Provider<DatabaseManager> providesDatabaseManagerProvider;

  /**
   * A single Otto Bus for the whole component, so an event posted by one injected class reaches
   * subscribers that any other class injected from this component or its subcomponents registered
   * on it.
   */
  private Provider<Bus> providesBusProvider;

  /**
   * Built from the application, database manager and bus; it in turn feeds AuthManager,
   * CoinbaseInternal, the fetch-currencies listener, the quickstart and presenter bindings and
   * many member injectors.
   */
  private Provider<LoginManager> providesLoginManagerProvider;

  /**
   * Built from the application; the only consumer here is the CoinbaseApplication injector, and
   * there is no accessor for it.
   */
  private Provider<RefWatcherWrapper> providesRefWatcherWrapperProvider;

  /**
   * Its factory takes no module instance or dependencies; the same instance is passed to the
   * Amplitude attribution tracker and returned by analyticsTracking().
   */
  private Provider<AnalyticsTracking> providesAnalyticsTrackingProvider;

  /**
   * Built from the login manager alone; the asset repository, the fetch-currencies listener and
   * the coinbaseInternal() accessor all share this one instance.
   */
  private Provider<CoinbaseInternal> providesCoinbaseInternalProvider;

  /**
   * Comes from DatabaseModule rather than CoinbaseApplicationModule; its only reader here is the
   * asset-info DAO factory used when building the AssetRepository.
   */
  private Provider<CoinbaseDatabase> providesCoinbaseDatabaseProvider;

  /**
   * Combines the DAO, CoinbaseInternal and a background Scheduler; the fetch-currencies listener
   * receives this same memoized repository as the assetRepository() accessor returns.
   */
  private Provider<AssetRepository> assetRepositoryProvider;

  /**
   * Created by its no-argument constructor; the instance returned by signOutConnector() is the one
   * handed to the sign-out listener, so both sides of that connector talk through one object.
   */
  private Provider<SignOutConnector> signOutConnectorProvider;

  /**
   * Same pattern as the sign-out connector: the accessor and the fetch-currencies listener share
   * one CurrenciesUpdatedConnector.
   */
  private Provider<CurrenciesUpdatedConnector> currenciesUpdatedConnectorProvider;

  /**
   * Read only by the Analytics binding in this component; it is built lazily from the application
   * on first use.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * One Analytics instance serves two roles: it is injected into the application and is also the
   * single element of the sign-out listener set.
   */
  private Provider<Analytics> analyticsProvider;

  /**
   * Built from the sign-out connector, a one-element set of ApplicationSignOutListener and a
   * background Scheduler; only the application injector receives it.
   */
  private Provider<SignOutOnCreateListener> providesSignOutOnCreateListenerProvider;

  /**
   * Built from the asset repository, login manager, CoinbaseInternal, the currencies-updated
   * connector and a background Scheduler; only the application injector receives it.
   */
  private Provider<FetchCurrenciesOnCreateListener> providesFetchCurrenciesOnCreateListenerProvider;

  /**
   * Holds providers rather than objects, so building it costs nothing and each injectMembers call
   * pulls the current memoized instances.
   */
  private MembersInjector<CoinbaseApplication> coinbaseApplicationMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that the module is set; the
   * assert only fires when the JVM runs with assertions enabled, so it is no substitute for that
   * check.
   */
  private DaggerCoinbaseApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for building a component: set the module on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create call captures the provider references passed to it at
   * that moment, so a field must be assigned before any later line lists it; moving the login
   * manager line above the database manager line, for example, would hand a null provider into the
   * LoginManager factory and fail on its first get(). No object is built here, only provider
   * wrappers.
   */
  private void initialize(final Builder builder) {
    // The module's application method runs at most once, on the first get(), because DoubleCheck
    // caches its result for the life of this component.
    this.providesApplicationProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesApplicationFactory.create(
                builder.coinbaseApplicationModule));
    // Depends on the application provider assigned just above; swapping these two assignments
    // would capture a null provider.
    this.providesDatabaseManagerProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesDatabaseManagerFactory.create(
                builder.coinbaseApplicationModule, providesApplicationProvider));
    // The bus factory needs only the module instance, so it could sit anywhere before the login
    // manager and PIN manager lines that use it.
    this.providesBusProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesBusFactory.create(
                builder.coinbaseApplicationModule));
    // All three of its dependencies are assigned above; requesting the LoginManager first forces
    // the application, database manager and bus into existence in turn.
    this.providesLoginManagerProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesLoginManagerFactory.create(
                builder.coinbaseApplicationModule,
                providesApplicationProvider,
                providesDatabaseManagerProvider,
                providesBusProvider));
    // Needs only the bus; it is passed by provider, so creating a PINManager triggers creation of
    // the bus if that has not happened yet.
    this.providesPINManagerProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesPINManagerFactory.create(
                builder.coinbaseApplicationModule, providesBusProvider));
    // Depends on the application; nothing else in the component depends on it.
    this.providesRefWatcherWrapperProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesRefWatcherWrapperFactory.create(
                builder.coinbaseApplicationModule, providesApplicationProvider));
    // Uses AuthManager's own factory instead of a module method, with the login manager and
    // application as its inputs.
    this.authManagerProvider =
        DoubleCheck.provider(
            AuthManager_Factory.create(providesLoginManagerProvider, providesApplicationProvider));
    // The factory is created without a module argument because the method it wraps needs no module
    // instance; the DoubleCheck wrapper still limits it to one call.
    this.providesAnalyticsTrackingProvider =
        DoubleCheck.provider(CoinbaseApplicationModule_ProvidesAnalyticsTrackingFactory.create());
    // Depends only on the login manager, which must therefore be assigned before this line.
    this.providesCoinbaseInternalProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesCoinbaseInternalFactory.create(
                providesLoginManagerProvider));
    // Takes the application provider; the database is opened only when the asset repository, its
    // sole consumer here, is first built.
    this.providesCoinbaseDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesCoinbaseDatabaseFactory.create(providesApplicationProvider));
    // The DAO and background-scheduler factories are not wrapped, so each would run again on every
    // repository construction; since the repository itself is memoized, that happens once per
    // component.
    this.assetRepositoryProvider =
        DoubleCheck.provider(
            AssetRepository_Factory.create(
                DatabaseModule_ProvidesAssetInfoDaoFactory.create(providesCoinbaseDatabaseProvider),
                providesCoinbaseInternalProvider,
                CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory.create()));
    // The constructor reference acts as the Provider; DoubleCheck makes SignOutConnector's
    // constructor run at most once.
    this.signOutConnectorProvider = DoubleCheck.provider(SignOutConnector::new);
    // Same as the sign-out connector: one CurrenciesUpdatedConnector per component, created on
    // first request.
    this.currenciesUpdatedConnectorProvider = DoubleCheck.provider(CurrenciesUpdatedConnector::new);
    // The lambda defers reading the application until the first get(), then calls the module's
    // static method; DoubleCheck caches the resulting SharedPreferences.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            () -> CoinbaseApplicationModule.providesSharedPreferences(providesApplicationProvider.get()));
    // The attribution trackers of CoinbaseAnalyticsModule, each built once.
    Provider<? extends AttributionTracker> tenjinAttributionTrackerProvider =
        DoubleCheck.provider(TenjinAttributionTracker_Factory.create(providesApplicationProvider));
    // The Amplitude client provider is created inline and held only by this tracker's factory, so
    // no other binding can receive that client; the tracker also takes the shared
    // AnalyticsTracking and application.
    Provider<? extends AttributionTracker> amplitudeAttributionTrackerProvider =
        DoubleCheck.provider(
            AmplitudeAttributionTracker_Factory.create(
                DoubleCheck.provider(CoinbaseAnalyticsModule_ProvidesAmplitudeClientFactory.create()),
                providesAnalyticsTrackingProvider,
                providesApplicationProvider));
    // SetFactory.builder(2, 0) reserves room for two single-element providers and no collection
    // providers; each get() of the set asks both memoized tracker providers, so the set holds the
    // same two tracker instances every time.
    this.analyticsProvider =
        DoubleCheck.provider(
            Analytics_Factory.create(
                SetFactory.<AttributionTracker>builder(2, 0)
                    .addProvider(tenjinAttributionTrackerProvider)
                    .addProvider(amplitudeAttributionTrackerProvider)
                    .build(),
                providesSharedPreferencesProvider));
    // The one-element set contains the analyticsProvider binding, so Analytics has to be an
    // ApplicationSignOutListener for this to compile; the listener receives the very same
    // Analytics that the application injector gets.
    this.providesSignOutOnCreateListenerProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesSignOutOnCreateListenerFactory.create(
                signOutConnectorProvider,
                SetFactory.<ApplicationSignOutListener>builder(1, 0).addProvider(analyticsProvider).build(),
                CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory.create()));
    // Receives five dependencies, all assigned earlier in this method; the background scheduler
    // factory is a fresh, unwrapped one, separate from those given to the asset repository and
    // sign-out listener.
    this.providesFetchCurrenciesOnCreateListenerProvider =
        DoubleCheck.provider(
            CoinbaseApplicationModule_ProvidesFetchCurrenciesOnCreateListenerFactory.create(
                assetRepositoryProvider,
                providesLoginManagerProvider,
                providesCoinbaseInternalProvider,
                currenciesUpdatedConnectorProvider,
                CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory.create()));
    // The injector holds providers rather than instances, so nothing is created until
    // injectMembers runs; it must be built after all the providers it receives are assigned.
    this.coinbaseApplicationMembersInjector =
        CoinbaseApplication_MembersInjector.create(
            providesLoginManagerProvider,
            providesPINManagerProvider,
            providesRefWatcherWrapperProvider,
            analyticsProvider,
            providesSignOutOnCreateListenerProvider,
            providesFetchCurrenciesOnCreateListenerProvider,
            StethoWrapper_Factory.create(providesApplicationProvider));
  }

  /**
   * Fills the application's injected fields with the memoized login manager, PIN manager, ref
   * watcher, Analytics and both listeners, plus a StethoWrapper from its unwrapped factory, which
   * the component does not cache; calling this twice just reassigns the same memoized instances.
   */
  @Override
  public void inject(CoinbaseApplication coinbaseApplication) {
    coinbaseApplicationMembersInjector.injectMembers(coinbaseApplication);
  }

  /**
   * Like the other plain accessors below, it returns the memoized instance, so the first call may
   * construct the PINManager and, before it, the bus.
   */
  @Override
  public PINManager pinManager() {
    return providesPINManagerProvider.get();
  }

  /**
   * Returns the Application supplied by the module; repeated calls give the same object.
   */
  @Override
  public Application application() {
    return providesApplicationProvider.get();
  }

  /**
   * The first call builds the LoginManager and its chain of dependencies (application, database
   * manager, bus); later calls return that instance.
   */
  @Override
  public LoginManager loginManager() {
    return providesLoginManagerProvider.get();
  }

  /**
   * The same Bus every injected class in this component and its subcomponents receives.
   */
  @Override
  public Bus bus() {
    return providesBusProvider.get();
  }

  /**
   * Shares the instance already handed to the LoginManager when it was built.
   */
  @Override
  public DatabaseManager databaseManager() {
    return providesDatabaseManagerProvider.get();
  }

  /**
   * Building it forces the LoginManager to exist first, because CoinbaseInternal is created from
   * it.
   */
  @Override
  public CoinbaseInternal coinbaseInternal() {
    return providesCoinbaseInternalProvider.get();
  }

  /**
   * The same instance the Amplitude attribution tracker holds.
   */
  @Override
  public AnalyticsTracking analyticsTracking() {
    return providesAnalyticsTrackingProvider.get();
  }

  /**
   * Creates a new, unwrapped factory on every call and asks it once, so this component caches
   * nothing; whether repeated calls return the same Scheduler depends only on the module method.
   */
  @Override
  public Scheduler mainScheduler() {
    return CoinbaseApplicationModule_ProvidesMainSchedulerFactory.create().get();
  }

  /**
   * Not cached here either; the asset repository and the two listeners each got their own factory
   * of this kind when the graph was built.
   */
  @Override
  public Scheduler backgroundScheduler() {
    return CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory.create().get();
  }

  /**
   * Returns the memoized repository; the first call opens the database through the DAO binding and
   * builds CoinbaseInternal if needed.
   */
  @Override
  public AssetRepository assetRepository() {
    return assetRepositoryProvider.get();
  }

  /**
   * Same instance as the one inside the sign-out listener.
   */
  @Override
  public SignOutConnector signOutConnector() {
    return signOutConnectorProvider.get();
  }

  /**
   * Same instance as the one inside the fetch-currencies listener.
   */
  @Override
  public CurrenciesUpdatedConnector currenciesUpdatedConnector() {
    return currenciesUpdatedConnectorProvider.get();
  }

  /**
   * Each call builds a new implementation with a fresh set of member injectors; it is a non-static
   * inner class, so everything it injects comes from this component's memoized providers.
   */
  @Override
  public CoinbaseActivitySubcomponent coinbaseActivitySubcomponent() {
    return new CoinbaseActivitySubcomponentImpl();
  }

  /**
   * Each call yields new per-subcomponent singletons such as the BuyPresenter and
   * QuickstartManager, so a caller that wants one presenter across several injections must reuse
   * the returned subcomponent; a null module throws at once.
   */
  @Override
  public BuyFragmentSubcomponent buyFragmentSubcomponent(
      QuickstartFragmentModule quickstartFragmentModule,
      BuyPresenterModule buyPresenterModule) {
    return new BuyFragmentSubcomponentImpl(quickstartFragmentModule, buyPresenterModule);
  }

  /**
   * Works like the buy subcomponent: each call gets its own SellPresenter, router, screens and
   * QuickstartManager, built from the modules passed in.
   */
  @Override
  public SellFragmentSubcomponent sellFragmentSubcomponent(
      QuickstartFragmentModule quickstartFragmentModule,
      SellPresenterModule sellPresenterModule) {
    return new SellFragmentSubcomponentImpl(quickstartFragmentModule, sellPresenterModule);
  }

  /**
   * The returned subcomponent owns one BuyConfirmationDialogPresenter, built lazily with the
   * shared bus.
   */
  @Override
  public BuyConfirmationDialogFragmentSubcomponent buyConfirmationDialogFragmentSubcomponent(
      BuyConfirmationDialogPresenterModule buyConfirmationDialogPresenterModule) {
    return new BuyConfirmationDialogFragmentSubcomponentImpl(buyConfirmationDialogPresenterModule);
  }

  /**
   * The returned subcomponent owns one SellConfirmationDialogPresenter, built lazily with the
   * shared bus.
   */
  @Override
  public SellConfirmationDialogFragmentSubcomponent sellConfirmationDialogFragmentSubcomponent(
      SellConfirmationDialogPresenterModule sellConfirmationDialogPresenterModule) {
    return new SellConfirmationDialogFragmentSubcomponentImpl(
        sellConfirmationDialogPresenterModule);
  }

  /**
   * Holds no scoped bindings of its own, so separate calls differ only in their injector objects;
   * injected fragments still share the parent's instances.
   */
  @Override
  public FragmentSubcomponent fragmentSubcomponent() {
    return new FragmentSubcomponentImpl();
  }

  /**
   * Each call gets its own QuickstartManager built from the given module; the database manager,
   * bus and login manager are the parent's shared ones.
   */
  @Override
  public FiatTransactionsFragmentSubcomponent fiatTransactionsFragmentSubcomponent(
      QuickstartFragmentModule quickstartFragmentModule) {
    return new FiatTransactionsFragmentSubcomponentImpl(quickstartFragmentModule);
  }

  /**
   * Same shape as the fiat transactions subcomponent: a per-subcomponent QuickstartManager plus
   * the parent's shared instances.
   */
  @Override
  public TransactionsFragmentSubcomponent transactionsFragmentSubcomponent(
      QuickstartFragmentModule quickstartFragmentModule) {
    return new TransactionsFragmentSubcomponentImpl(quickstartFragmentModule);
  }

  /**
   * Each call gets its own memoized presenter from the given module, built with the shared login
   * manager and bus.
   */
  @Override
  public PaymentMethodsFragmentSubcomponent paymentMethodsFragmentSubcomponent(
      PaymentMethodsPresenterModule paymentMethodsPresenterModule) {
    return new PaymentMethodsFragmentSubcomponentImpl(paymentMethodsPresenterModule);
  }

  /**
   * Injectors only; every task injected through it receives the parent's shared instances.
   */
  @Override
  public TasksSubcomponent tasksSubcomponent() {
    return new TasksSubcomponentImpl();
  }

  /**
   * Injectors only; adapters receive the parent's login manager and bus.
   */
  @Override
  public AdapterSubcomponent adapterSubcomponent() {
    return new AdapterSubcomponentImpl();
  }

  /**
   * Injectors only; services receive the parent's login manager and database manager.
   */
  @Override
  public CoinbaseServiceSubcomponent coinbaseServiceSubcomponent() {
    return new CoinbaseServiceSubcomponentImpl();
  }

  /**
   * Each call gets its own screen and presenter; the presenter also receives the shared login
   * manager and application.
   */
  @Override
  public PriceChartFragmentSubcomponent priceChartFragmentSubcomponent(
      PriceChartPresenterModule priceChartPresenterModule) {
    return new PriceChartFragmentSubcomponentImpl(priceChartPresenterModule);
  }

  /**
   * Collects the one module the component needs; build() can run more than once, and each call
   * yields an independent component with its own singletons.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called; build() checks for that.
     */
    private CoinbaseApplicationModule coinbaseApplicationModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the module's canonical class name if the
     * setter was never called, rather than letting a factory meet a null module later.
     */
    public CoinbaseApplicationComponent build() {
      if (coinbaseApplicationModule == null) {
        throw new IllegalStateException(
            CoinbaseApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoinbaseApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException as soon as null is passed, so
     * build() can only reach its own check when the setter was skipped; a second call replaces the
     * first module, and the Builder is returned for chaining.
     */
    public Builder coinbaseApplicationModule(CoinbaseApplicationModule coinbaseApplicationModule) {
      this.coinbaseApplicationModule = Preconditions.checkNotNull(coinbaseApplicationModule);
      return this;
    }
  }

  /**
   * Holds only member injectors; every provider it uses is a field of the enclosing component, so
   * all activities injected through any instance of it share the application-level objects.
   */
  private final class CoinbaseActivitySubcomponentImpl implements CoinbaseActivitySubcomponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<IntroActivity> introActivityMembersInjector;

    private MembersInjector<AddBillingAddressActivity> addBillingAddressActivityMembersInjector;

    private MembersInjector<WidgetChooseCurrencyActivity> widgetChooseCurrencyActivityMembersInjector;

    private MembersInjector<WidgetChooseAccountActivity> widgetChooseAccountActivityMembersInjector;

    private MembersInjector<TwoFactorActivity> twoFactorActivityMembersInjector;

    private MembersInjector<EmailVerifyActivity> emailVerifyActivityMembersInjector;

    private MembersInjector<DeviceVerifyActivity> deviceVerifyActivityMembersInjector;

    private MembersInjector<AcceptTermsActivity> acceptTermsActivityMembersInjector;

    private MembersInjector<CreatePriceAlertActivity> createPriceAlertActivityMembersInjector;

    private MembersInjector<StateDisclosureActivity> stateDisclosureActivityMembersInjector;

    private MembersInjector<PINPromptActivity> pINPromptActivityMembersInjector;

    private MembersInjector<FiatTransactionsActivity> fiatTransactionsActivityMembersInjector;

    private MembersInjector<PriceAlertsActivity> priceAlertsActivityMembersInjector;

    private MembersInjector<AccessGrantActivity> accessGrantActivityMembersInjector;

    private MembersInjector<ManageAccountsActivity> manageAccountsActivityMembersInjector;

    private MembersInjector<AuthActivity> authActivityMembersInjector;

    private MembersInjector<CoinbaseActivity> coinbaseActivityMembersInjector;

    /**
     * Runs initialize right away, so the injectors exist before any inject method can be called.
     */
    private CoinbaseActivitySubcomponentImpl() {
      initialize();
    }

    /**
     * Unlike the parent's initialize, the order of these lines is free: every provider they
     * capture was assigned when the enclosing component was constructed.
     */
    private void initialize() {
      // MainActivity receives four shared objects, the most of any activity here: login manager,
      // PIN manager, bus and database manager.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              providesLoginManagerProvider,
              providesPINManagerProvider,
              providesBusProvider,
              providesDatabaseManagerProvider);
      // One of only two injectors that receive the AuthManager; the other is AuthActivity's.
      this.introActivityMembersInjector =
          IntroActivity_MembersInjector.create(providesLoginManagerProvider, authManagerProvider);
      // The PIN manager is passed to this and several other activity injectors alongside the login
      // manager; the positional order must match each injector's create signature.
      this.addBillingAddressActivityMembersInjector =
          AddBillingAddressActivity_MembersInjector.create(
              providesLoginManagerProvider, providesPINManagerProvider);
      // Both widget configuration activities need only the login manager.
      this.widgetChooseCurrencyActivityMembersInjector =
          WidgetChooseCurrencyActivity_MembersInjector.create(providesLoginManagerProvider);
      this.widgetChooseAccountActivityMembersInjector =
          WidgetChooseAccountActivity_MembersInjector.create(providesLoginManagerProvider);
      // The two-factor, email-verify, device-verify and accept-terms activities each receive the
      // login manager and bus.
      this.twoFactorActivityMembersInjector =
          TwoFactorActivity_MembersInjector.create(providesLoginManagerProvider, providesBusProvider);
      this.emailVerifyActivityMembersInjector =
          EmailVerifyActivity_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.deviceVerifyActivityMembersInjector =
          DeviceVerifyActivity_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.acceptTermsActivityMembersInjector =
          AcceptTermsActivity_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      // Here the bus comes first; argument order follows this injector's own create signature, not
      // a common convention.
      this.createPriceAlertActivityMembersInjector =
          CreatePriceAlertActivity_MembersInjector.create(
              providesBusProvider, providesLoginManagerProvider);
      this.stateDisclosureActivityMembersInjector =
          StateDisclosureActivity_MembersInjector.create(
              providesBusProvider, providesLoginManagerProvider);
      this.pINPromptActivityMembersInjector =
          PINPromptActivity_MembersInjector.create(
              providesLoginManagerProvider, providesPINManagerProvider);
      this.fiatTransactionsActivityMembersInjector =
          FiatTransactionsActivity_MembersInjector.create(
              providesLoginManagerProvider, providesPINManagerProvider);
      // The price alerts and manage accounts activities are the ones in this group that receive
      // all three of login manager, PIN manager and bus.
      this.priceAlertsActivityMembersInjector =
          PriceAlertsActivity_MembersInjector.create(
              providesLoginManagerProvider, providesPINManagerProvider, providesBusProvider);
      this.accessGrantActivityMembersInjector =
          AccessGrantActivity_MembersInjector.create(
              providesLoginManagerProvider, providesPINManagerProvider);
      this.manageAccountsActivityMembersInjector =
          ManageAccountsActivity_MembersInjector.create(
              providesLoginManagerProvider, providesPINManagerProvider, providesBusProvider);
      // Receives the bus, login manager and AuthManager; building the AuthManager on first
      // injection also requires the login manager and application.
      this.authActivityMembersInjector =
          AuthActivity_MembersInjector.create(
              providesBusProvider, providesLoginManagerProvider, authManagerProvider);
      // CoinbaseActivity receives the login manager and PIN manager, the same pair as several of
      // the activities above.
      this.coinbaseActivityMembersInjector =
          CoinbaseActivity_MembersInjector.create(
              providesLoginManagerProvider, providesPINManagerProvider);
    }

    /**
     * Fills MainActivity's fields from the shared providers; calling it again after a recreation
     * hands back the same component-wide instances.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(IntroActivity introActivity) {
      introActivityMembersInjector.injectMembers(introActivity);
    }

    @Override
    public void inject(AddBillingAddressActivity addBillingAddressActivity) {
      addBillingAddressActivityMembersInjector.injectMembers(addBillingAddressActivity);
    }

    @Override
    public void inject(WidgetChooseCurrencyActivity widgetChooseCurrencyActivity) {
      widgetChooseCurrencyActivityMembersInjector.injectMembers(widgetChooseCurrencyActivity);
    }

    @Override
    public void inject(WidgetChooseAccountActivity widgetChooseAccountActivity) {
      widgetChooseAccountActivityMembersInjector.injectMembers(widgetChooseAccountActivity);
    }

    @Override
    public void inject(TwoFactorActivity twoFactorActivity) {
      twoFactorActivityMembersInjector.injectMembers(twoFactorActivity);
    }

    @Override
    public void inject(EmailVerifyActivity emailVerifyActivity) {
      emailVerifyActivityMembersInjector.injectMembers(emailVerifyActivity);
    }

    @Override
    public void inject(DeviceVerifyActivity deviceVerifyActivity) {
      deviceVerifyActivityMembersInjector.injectMembers(deviceVerifyActivity);
    }

    @Override
    public void inject(AcceptTermsActivity acceptTermsActivity) {
      acceptTermsActivityMembersInjector.injectMembers(acceptTermsActivity);
    }

    @Override
    public void inject(CreatePriceAlertActivity createPriceAlertActivity) {
      createPriceAlertActivityMembersInjector.injectMembers(createPriceAlertActivity);
    }

    @Override
    public void inject(StateDisclosureActivity stateDisclosureActivity) {
      stateDisclosureActivityMembersInjector.injectMembers(stateDisclosureActivity);
    }

    @Override
    public void inject(PINPromptActivity pINPromptActivity) {
      pINPromptActivityMembersInjector.injectMembers(pINPromptActivity);
    }

    @Override
    public void inject(FiatTransactionsActivity fiatTransactionsActivity) {
      fiatTransactionsActivityMembersInjector.injectMembers(fiatTransactionsActivity);
    }

    @Override
    public void inject(PriceAlertsActivity priceAlertsActivity) {
      priceAlertsActivityMembersInjector.injectMembers(priceAlertsActivity);
    }

    @Override
    public void inject(AccessGrantActivity accessGrantActivity) {
      accessGrantActivityMembersInjector.injectMembers(accessGrantActivity);
    }

    @Override
    public void inject(ManageAccountsActivity manageAccountsActivity) {
      manageAccountsActivityMembersInjector.injectMembers(manageAccountsActivity);
    }

    @Override
    public void inject(AuthActivity authActivity) {
      authActivityMembersInjector.injectMembers(authActivity);
    }

    @Override
    public void inject(CoinbaseActivity coinbaseActivity) {
      // Injects only CoinbaseActivity's own injected members.
      coinbaseActivityMembersInjector.injectMembers(coinbaseActivity);
    }
  }

  /**
   * Scopes the buy flow: one screen pair, router, QuickstartManager and BuyPresenter per instance,
   * all sharing the parent's login manager, PIN manager, bus and application.
   */
  private final class BuyFragmentSubcomponentImpl implements BuyFragmentSubcomponent {
    private MembersInjector<BuyFragment> buyFragmentMembersInjector;

    private Provider<BuyScreen> providesBuyScreenProvider;

    private Provider<AbstractBuySellScreen> providesAbstractBuySellScreenProvider;

    /**
     * Declared as a raw Provider; the value it yields is whatever BuyRouter_Factory produces.
     */
    private Provider buyRouterProvider;

    private Provider<QuickstartManager> providesQuickStartManagerProvider;

    private Provider<BuyPresenter> buyPresenterProvider;

    /**
     * Raw Provider over the module's presenter method; its element type is fixed by that factory.
     */
    private Provider providesBuySellPresenterProvider;

    /**
     * Both modules are checked before any provider is built, so a null fails here rather than on
     * the first injection.
     */
    private BuyFragmentSubcomponentImpl(
        QuickstartFragmentModule quickstartFragmentModule, BuyPresenterModule buyPresenterModule) {
      Preconditions.checkNotNull(quickstartFragmentModule);
      Preconditions.checkNotNull(buyPresenterModule);
      initialize(quickstartFragmentModule, buyPresenterModule);
    }

    /**
     * Order matters: both screens come first, then the router that needs the abstract screen, then
     * the presenter that needs screens and router, then the module method wrapping the presenter,
     * and the injector last.
     */
    private void initialize(
        final QuickstartFragmentModule quickstartFragmentModule,
        final BuyPresenterModule buyPresenterModule) {
      // Memoized per subcomponent, so the router and presenter below receive the same
      // AbstractBuySellScreen object.
      this.providesAbstractBuySellScreenProvider =
          DoubleCheck.provider(
              BuyPresenterModule_ProvidesAbstractBuySellScreenFactory.create(buyPresenterModule));
      // Also from the module; the presenter receives this and the abstract screen as two separate
      // inputs.
      this.providesBuyScreenProvider =
          DoubleCheck.provider(BuyPresenterModule_ProvidesBuyScreenFactory.create(buyPresenterModule));
      // The no-op members injector means the router gets no field injection after construction; it
      // shares the abstract screen with the presenter.
      this.buyRouterProvider =
          DoubleCheck.provider(
              BuyRouter_Factory.create(
                  MembersInjectors.noOp(), providesAbstractBuySellScreenProvider));
      // Built from the passed-in module with the shared login manager and bus; the presenter and
      // the fragment receive this same QuickstartManager.
      this.providesQuickStartManagerProvider =
          DoubleCheck.provider(
              QuickstartFragmentModule_ProvidesQuickStartManagerFactory.create(
                  quickstartFragmentModule, providesLoginManagerProvider, providesBusProvider));
      // The nine arguments are positional and must match BuyPresenter_Factory.create; the no-op
      // injector skips field injection on the new presenter.
      this.buyPresenterProvider =
          DoubleCheck.provider(
              BuyPresenter_Factory.create(
                  MembersInjectors.<BuyPresenter>noOp(),
                  providesLoginManagerProvider,
                  providesAbstractBuySellScreenProvider,
                  providesBuyScreenProvider,
                  buyRouterProvider,
                  providesApplicationProvider,
                  providesPINManagerProvider,
                  providesBusProvider,
                  providesQuickStartManagerProvider));
      // The module method receives the memoized BuyPresenter, so what it returns is derived from
      // the same presenter the fragment also gets directly.
      this.providesBuySellPresenterProvider =
          DoubleCheck.provider(
              BuyPresenterModule_ProvidesBuySellPresenterFactory.create(
                  buyPresenterModule, buyPresenterProvider));
      // The fragment receives the presenter twice, once through the module binding and once as
      // BuyPresenter; both trace back to one memoized presenter, so they cannot refer to two
      // different BuyPresenters.
      this.buyFragmentMembersInjector =
          BuyFragment_MembersInjector.create(
              providesPINManagerProvider,
              providesLoginManagerProvider,
              providesBuySellPresenterProvider,
              providesQuickStartManagerProvider,
              buyPresenterProvider,
              providesBusProvider);
    }

    /**
     * Reusing this subcomponent for several injections hands each one the same presenter and
     * QuickstartManager.
     */
    @Override
    public void inject(BuyFragment buyFragment) {
      buyFragmentMembersInjector.injectMembers(buyFragment);
    }
  }

  /**
   * Mirrors the buy subcomponent for selling: one screen pair, router, QuickstartManager and
   * SellPresenter per instance.
   */
  private final class SellFragmentSubcomponentImpl implements SellFragmentSubcomponent {
    private MembersInjector<SellFragment> sellFragmentMembersInjector;

    private Provider<SellScreen> providesSellScreenProvider;

    private Provider<AbstractBuySellScreen> providesAbstractBuySellScreenProvider;

    private Provider<QuickstartManager> providesQuickStartManagerProvider;

    private Provider<SellPresenter> sellPresenterProvider;

    private Provider<SellRouter> sellRouterProvider;

    private Provider providesBuySellPresenterProvider;

    /**
     * Both modules are checked before anything is built.
     */
    private SellFragmentSubcomponentImpl(
        QuickstartFragmentModule quickstartFragmentModule,
        SellPresenterModule sellPresenterModule) {
      Preconditions.checkNotNull(quickstartFragmentModule);
      Preconditions.checkNotNull(sellPresenterModule);
      initialize(quickstartFragmentModule, sellPresenterModule);
    }

    /**
     * The sell screen is assigned after the router here, which is allowed because only the
     * presenter, built later, needs it.
     */
    private void initialize(
        final QuickstartFragmentModule quickstartFragmentModule,
        final SellPresenterModule sellPresenterModule) {
      this.providesAbstractBuySellScreenProvider =
          DoubleCheck.provider(
              SellPresenterModule_ProvidesAbstractBuySellScreenFactory.create(sellPresenterModule));
      // Shares the abstract screen with the presenter; the no-op injector means no field injection
      // after construction.
      this.sellRouterProvider =
          DoubleCheck.provider(
              SellRouter_Factory.create(
                  MembersInjectors.<SellRouter>noOp(), providesAbstractBuySellScreenProvider));
      this.providesSellScreenProvider =
          DoubleCheck.provider(SellPresenterModule_ProvidesSellScreenFactory.create(sellPresenterModule));
      this.providesQuickStartManagerProvider =
          DoubleCheck.provider(
              QuickstartFragmentModule_ProvidesQuickStartManagerFactory.create(
                  quickstartFragmentModule, providesLoginManagerProvider, providesBusProvider));
      // Positions must match SellPresenter_Factory.create: here the router comes before the sell
      // screen, the reverse of the buy presenter's order.
      this.sellPresenterProvider =
          DoubleCheck.provider(
              SellPresenter_Factory.create(
                  MembersInjectors.<SellPresenter>noOp(),
                  providesLoginManagerProvider,
                  providesAbstractBuySellScreenProvider,
                  sellRouterProvider,
                  providesSellScreenProvider,
                  providesApplicationProvider,
                  providesPINManagerProvider,
                  providesBusProvider,
                  providesQuickStartManagerProvider));
      // Wraps the memoized SellPresenter through the module method.
      this.providesBuySellPresenterProvider =
          DoubleCheck.provider(
              SellPresenterModule_ProvidesBuySellPresenterFactory.create(
                  sellPresenterModule, sellPresenterProvider));
      // Unlike the buy fragment, this injector gets no direct SellPresenter provider; the fragment
      // reaches the presenter only through the module binding.
      this.sellFragmentMembersInjector =
          SellFragment_MembersInjector.create(
              providesPINManagerProvider,
              providesLoginManagerProvider,
              providesBuySellPresenterProvider,
              providesQuickStartManagerProvider,
              providesBusProvider);
    }

    /**
     * Repeated injections through one subcomponent share the presenter and QuickstartManager.
     */
    @Override
    public void inject(SellFragment sellFragment) {
      sellFragmentMembersInjector.injectMembers(sellFragment);
    }
  }

  /**
   * Scopes one buy confirmation presenter per instance, built with the shared bus.
   */
  private final class BuyConfirmationDialogFragmentSubcomponentImpl implements BuyConfirmationDialogFragmentSubcomponent {
    private MembersInjector<BuyConfirmationDialogFragment> buyConfirmationDialogFragmentMembersInjector;

    private Provider<BuyConfirmationDialogPresenter> buyConfirmationDialogPresenterProvider;

    private Provider providesBuySellConfirmationDialogPresenterProvider;

    /**
     * Rejects a null module before any provider is created.
     */
    private BuyConfirmationDialogFragmentSubcomponentImpl(
        BuyConfirmationDialogPresenterModule buyConfirmationDialogPresenterModule) {
      Preconditions.checkNotNull(buyConfirmationDialogPresenterModule);
      initialize(buyConfirmationDialogPresenterModule);
    }

    private void initialize(
        final BuyConfirmationDialogPresenterModule buyConfirmationDialogPresenterModule) {
      // The no-op injector means the new presenter gets no field injection; the bus is its only
      // dependency.
      this.buyConfirmationDialogPresenterProvider =
          DoubleCheck.provider(
              BuyConfirmationDialogPresenter_Factory.create(
                  MembersInjectors.<BuyConfirmationDialogPresenter>noOp(), providesBusProvider));
      // The module method receives the memoized presenter; its result is memoized too, so every
      // injection through this subcomponent sees one object.
      this.providesBuySellConfirmationDialogPresenterProvider =
          DoubleCheck.provider(
              BuyConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory
                  .create(
                      buyConfirmationDialogPresenterModule,
                      buyConfirmationDialogPresenterProvider));
      // The dialog fragment receives that module-provided presenter plus the shared login manager.
      this.buyConfirmationDialogFragmentMembersInjector =
          BuyConfirmationDialogFragment_MembersInjector.create(
              providesBuySellConfirmationDialogPresenterProvider, providesLoginManagerProvider);
    }

    @Override
    public void inject(BuyConfirmationDialogFragment buyConfirmationDialogFragment) {
      buyConfirmationDialogFragmentMembersInjector.injectMembers(buyConfirmationDialogFragment);
    }
  }

  /**
   * Same structure as the buy confirmation subcomponent, with the sell presenter types.
   */
  private final class SellConfirmationDialogFragmentSubcomponentImpl implements SellConfirmationDialogFragmentSubcomponent {
    private MembersInjector<SellConfirmationDialogFragment> sellConfirmationDialogFragmentMembersInjector;

    private Provider<SellConfirmationDialogPresenter> sellConfirmationDialogPresenterProvider;

    private Provider providesBuySellConfirmationDialogPresenterProvider;

    private SellConfirmationDialogFragmentSubcomponentImpl(
        SellConfirmationDialogPresenterModule sellConfirmationDialogPresenterModule) {
      Preconditions.checkNotNull(sellConfirmationDialogPresenterModule);
      initialize(sellConfirmationDialogPresenterModule);
    }

    private void initialize(
        final SellConfirmationDialogPresenterModule sellConfirmationDialogPresenterModule) {
      // The presenter is built with the bus only; the no-op injector skips field injection.
      this.sellConfirmationDialogPresenterProvider =
          DoubleCheck.provider(
              SellConfirmationDialogPresenter_Factory.create(
                  MembersInjectors.<SellConfirmationDialogPresenter>noOp(), providesBusProvider));
      this.providesBuySellConfirmationDialogPresenterProvider =
          DoubleCheck.provider(
              SellConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory
                  .create(
                      sellConfirmationDialogPresenterModule,
                      sellConfirmationDialogPresenterProvider));
      // The fragment receives the module-provided presenter and the shared login manager.
      this.sellConfirmationDialogFragmentMembersInjector =
          SellConfirmationDialogFragment_MembersInjector.create(
              providesBuySellConfirmationDialogPresenterProvider, providesLoginManagerProvider);
    }

    @Override
    public void inject(SellConfirmationDialogFragment sellConfirmationDialogFragment) {
      sellConfirmationDialogFragmentMembersInjector.injectMembers(sellConfirmationDialogFragment);
    }
  }

  /**
   * Holds only member injectors for many fragments, dialogs and views; all of their dependencies
   * are the parent's shared instances, so there is nothing per-instance here.
   */
  private final class FragmentSubcomponentImpl implements FragmentSubcomponent {
    private MembersInjector<BillingAddressListFragment> billingAddressListFragmentMembersInjector;

    private MembersInjector<VerifyPhoneHandler> verifyPhoneHandlerMembersInjector;

    private MembersInjector<CurrencySelectorLayout> currencySelectorLayoutMembersInjector;

    private MembersInjector<AccountSettingsFragment> accountSettingsFragmentMembersInjector;

    private MembersInjector<SlidingDrawerFragment> slidingDrawerFragmentMembersInjector;

    private MembersInjector<TransferAmountFragment> transferAmountFragmentMembersInjector;

    private MembersInjector<DelayedTransactionDialogFragment> delayedTransactionDialogFragmentMembersInjector;

    private MembersInjector<ConfirmSendTransferFragment> confirmSendTransferFragmentMembersInjector;

    private MembersInjector<TransactionDetailsFragment> transactionDetailsFragmentMembersInjector;

    private MembersInjector<StateListDialogFragment> stateListDialogFragmentMembersInjector;

    private MembersInjector<PINSettingDialogFragment> pINSettingDialogFragmentMembersInjector;

    private MembersInjector<VerifyPhoneDialogFragment> verifyPhoneDialogFragmentMembersInjector;

    private MembersInjector<PhoneNumberFragment> phoneNumberFragmentMembersInjector;

    private MembersInjector<PlaidAccountLoginFragment> plaidAccountLoginFragmentMembersInjector;

    private MembersInjector<IAVLoginFragment> iAVLoginFragmentMembersInjector;

    private MembersInjector<PaymentMethodVerificationFragment> paymentMethodVerificationFragmentMembersInjector;

    private MembersInjector<CardFormFragment> cardFormFragmentMembersInjector;

    private MembersInjector<AddPlaidAccountFragment> addPlaidAccountFragmentMembersInjector;

    private MembersInjector<AddAchAccountFragment> addAchAccountFragmentMembersInjector;

    private MembersInjector<TakeDocumentPhotoFragment> takeDocumentPhotoFragmentMembersInjector;

    private MembersInjector<JumioDocumentScanFragment> jumioDocumentScanFragmentMembersInjector;

    private MembersInjector<JumioDocumentScanFragment.RetakePhotoDialogFragment> retakePhotoDialogFragmentMembersInjector;

    private MembersInjector<JumioChooseCountryFragment> jumioChooseCountryFragmentMembersInjector;

    private MembersInjector<JumioAcceptableDocumentsFragment> jumioAcceptableDocumentsFragmentMembersInjector;

    private MembersInjector<IdentityVerificationFragment> identityVerificationFragmentMembersInjector;

    private MembersInjector<SepaDepositFragment> sepaDepositFragmentMembersInjector;

    private MembersInjector<TransferSendFragment> transferSendFragmentMembersInjector;

    private MembersInjector<ChartsFragment> chartsFragmentMembersInjector;

    private MembersInjector<ChangeNativeCurrencyDialogFragment> changeNativeCurrencyDialogFragmentMembersInjector;

    private MembersInjector<TransferBitcoinFragment> transferBitcoinFragmentMembersInjector;

    private MembersInjector<RenameAccountFragment> renameAccountFragmentMembersInjector;

    private MembersInjector<AccountsFragment> accountsFragmentMembersInjector;

    private MembersInjector<AccountSettingsDialogFragment> accountSettingsDialogFragmentMembersInjector;

    private FragmentSubcomponentImpl() {
      initialize();
    }

    /**
     * Line order here has no effect; each injector captures parent providers that already exist.
     */
    private void initialize() {
      // The billing address list fragment receives the login manager and bus.
      this.billingAddressListFragmentMembersInjector =
          BillingAddressListFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.verifyPhoneHandlerMembersInjector =
          VerifyPhoneHandler_MembersInjector.create(providesLoginManagerProvider);
      // CurrencySelectorLayout is a view, not a fragment; it receives only the bus.
      this.currencySelectorLayoutMembersInjector =
          CurrencySelectorLayout_MembersInjector.create(providesBusProvider);
      this.accountSettingsFragmentMembersInjector =
          AccountSettingsFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider, providesPINManagerProvider);
      this.slidingDrawerFragmentMembersInjector =
          SlidingDrawerFragment_MembersInjector.create(providesBusProvider, providesLoginManagerProvider);
      this.transferAmountFragmentMembersInjector =
          TransferAmountFragment_MembersInjector.create(providesLoginManagerProvider);
      // The delayed-transaction dialog receives the database manager as well as the login manager
      // and bus.
      this.delayedTransactionDialogFragmentMembersInjector =
          DelayedTransactionDialogFragment_MembersInjector.create(
              providesDatabaseManagerProvider, providesLoginManagerProvider, providesBusProvider);
      this.confirmSendTransferFragmentMembersInjector =
          ConfirmSendTransferFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      // Transaction details is one of the few fragments that receives all four core objects: bus,
      // login manager, PIN manager and database manager.
      this.transactionDetailsFragmentMembersInjector =
          TransactionDetailsFragment_MembersInjector.create(
              providesBusProvider,
              providesLoginManagerProvider,
              providesPINManagerProvider,
              providesDatabaseManagerProvider);
      this.stateListDialogFragmentMembersInjector =
          StateListDialogFragment_MembersInjector.create(providesBusProvider);
      this.pINSettingDialogFragmentMembersInjector =
          PINSettingDialogFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider, providesPINManagerProvider);
      this.verifyPhoneDialogFragmentMembersInjector =
          VerifyPhoneDialogFragment_MembersInjector.create(
              providesBusProvider, providesLoginManagerProvider);
      this.phoneNumberFragmentMembersInjector =
          PhoneNumberFragment_MembersInjector.create(providesBusProvider, providesLoginManagerProvider);
      this.plaidAccountLoginFragmentMembersInjector =
          PlaidAccountLoginFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.iAVLoginFragmentMembersInjector =
          IAVLoginFragment_MembersInjector.create(providesLoginManagerProvider, providesBusProvider);
      this.paymentMethodVerificationFragmentMembersInjector =
          PaymentMethodVerificationFragment_MembersInjector.create(providesLoginManagerProvider);
      this.cardFormFragmentMembersInjector =
          CardFormFragment_MembersInjector.create(providesLoginManagerProvider, providesBusProvider);
      this.addPlaidAccountFragmentMembersInjector =
          AddPlaidAccountFragment_MembersInjector.create(providesLoginManagerProvider);
      this.addAchAccountFragmentMembersInjector =
          AddAchAccountFragment_MembersInjector.create(providesLoginManagerProvider);
      this.takeDocumentPhotoFragmentMembersInjector =
          TakeDocumentPhotoFragment_MembersInjector.create(providesBusProvider);
      // The nested RetakePhotoDialogFragment has its own injector on the next line and receives
      // only the bus.
      this.jumioDocumentScanFragmentMembersInjector =
          JumioDocumentScanFragment_MembersInjector.create(providesBusProvider, providesLoginManagerProvider);
      this.retakePhotoDialogFragmentMembersInjector =
          JumioDocumentScanFragment_RetakePhotoDialogFragment_MembersInjector.create(providesBusProvider);
      this.jumioChooseCountryFragmentMembersInjector =
          JumioChooseCountryFragment_MembersInjector.create(
              providesBusProvider, providesLoginManagerProvider);
      this.jumioAcceptableDocumentsFragmentMembersInjector =
          JumioAcceptableDocumentsFragment_MembersInjector.create(providesBusProvider);
      this.identityVerificationFragmentMembersInjector =
          IdentityVerificationFragment_MembersInjector.create(
              providesBusProvider, providesLoginManagerProvider);
      this.sepaDepositFragmentMembersInjector =
          SepaDepositFragment_MembersInjector.create(providesLoginManagerProvider);
      this.transferSendFragmentMembersInjector =
          TransferSendFragment_MembersInjector.create(
              providesPINManagerProvider, providesLoginManagerProvider, providesBusProvider);
      // The charts fragment takes the bus and database manager but not the login manager.
      this.chartsFragmentMembersInjector =
          ChartsFragment_MembersInjector.create(providesBusProvider, providesDatabaseManagerProvider);
      this.changeNativeCurrencyDialogFragmentMembersInjector =
          ChangeNativeCurrencyDialogFragment_MembersInjector.create(providesBusProvider);
      this.transferBitcoinFragmentMembersInjector =
          TransferBitcoinFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.renameAccountFragmentMembersInjector =
          RenameAccountFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.accountsFragmentMembersInjector =
          AccountsFragment_MembersInjector.create(providesLoginManagerProvider);
      this.accountSettingsDialogFragmentMembersInjector =
          AccountSettingsDialogFragment_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
    }

    /**
     * Fills the fragment's fields; injecting again reassigns the same shared instances.
     */
    @Override
    public void inject(BillingAddressListFragment billingAddressListFragment) {
      billingAddressListFragmentMembersInjector.injectMembers(billingAddressListFragment);
    }

    @Override
    public void inject(VerifyPhoneHandler verifyPhoneHandler) {
      // VerifyPhoneHandler goes through this fragment subcomponent even though it receives only
      // the login manager.
      verifyPhoneHandlerMembersInjector.injectMembers(verifyPhoneHandler);
    }

    @Override
    public void inject(CurrencySelectorLayout currencySelectorLayout) {
      currencySelectorLayoutMembersInjector.injectMembers(currencySelectorLayout);
    }

    @Override
    public void inject(AccountSettingsFragment accountSettingsFragment) {
      accountSettingsFragmentMembersInjector.injectMembers(accountSettingsFragment);
    }

    @Override
    public void inject(SlidingDrawerFragment slidingDrawerFragment) {
      slidingDrawerFragmentMembersInjector.injectMembers(slidingDrawerFragment);
    }

    @Override
    public void inject(TransferAmountFragment transferAmountFragment) {
      transferAmountFragmentMembersInjector.injectMembers(transferAmountFragment);
    }

    @Override
    public void inject(DelayedTransactionDialogFragment delayedTransactionDialogFragment) {
      delayedTransactionDialogFragmentMembersInjector.injectMembers(
          delayedTransactionDialogFragment);
    }

    @Override
    public void inject(ConfirmSendTransferFragment confirmSendTransferFragment) {
      confirmSendTransferFragmentMembersInjector.injectMembers(confirmSendTransferFragment);
    }

    @Override
    public void inject(TransactionDetailsFragment transactionDetailsFragment) {
      transactionDetailsFragmentMembersInjector.injectMembers(transactionDetailsFragment);
    }

    @Override
    public void inject(StateListDialogFragment stateListDialogFragment) {
      stateListDialogFragmentMembersInjector.injectMembers(stateListDialogFragment);
    }

    @Override
    public void inject(PINSettingDialogFragment pINSettingDialogFragment) {
      pINSettingDialogFragmentMembersInjector.injectMembers(pINSettingDialogFragment);
    }

    @Override
    public void inject(VerifyPhoneDialogFragment verifyPhoneDialogFragment) {
      verifyPhoneDialogFragmentMembersInjector.injectMembers(verifyPhoneDialogFragment);
    }

    @Override
    public void inject(PhoneNumberFragment phoneNumberFragment) {
      phoneNumberFragmentMembersInjector.injectMembers(phoneNumberFragment);
    }

    @Override
    public void inject(PlaidAccountLoginFragment plaidAccountLoginFragment) {
      plaidAccountLoginFragmentMembersInjector.injectMembers(plaidAccountLoginFragment);
    }

    @Override
    public void inject(IAVLoginFragment iAVLoginFragment) {
      iAVLoginFragmentMembersInjector.injectMembers(iAVLoginFragment);
    }

    @Override
    public void inject(PaymentMethodVerificationFragment paymentMethodVerificationFragment) {
      paymentMethodVerificationFragmentMembersInjector.injectMembers(
          paymentMethodVerificationFragment);
    }

    @Override
    public void inject(CardFormFragment cardFormFragment) {
      cardFormFragmentMembersInjector.injectMembers(cardFormFragment);
    }

    @Override
    public void inject(AddPlaidAccountFragment addPlaidAccountFragment) {
      addPlaidAccountFragmentMembersInjector.injectMembers(addPlaidAccountFragment);
    }

    @Override
    public void inject(AddAchAccountFragment addAchAccountFragment) {
      addAchAccountFragmentMembersInjector.injectMembers(addAchAccountFragment);
    }

    @Override
    public void inject(TakeDocumentPhotoFragment takeDocumentPhotoFragment) {
      takeDocumentPhotoFragmentMembersInjector.injectMembers(takeDocumentPhotoFragment);
    }

    @Override
    public void inject(JumioDocumentScanFragment jumioDocumentScanFragment) {
      jumioDocumentScanFragmentMembersInjector.injectMembers(jumioDocumentScanFragment);
    }

    /**
     * Takes the nested dialog type explicitly, since it is a separate class from its outer
     * fragment.
     */
    @Override
    public void inject(JumioDocumentScanFragment.RetakePhotoDialogFragment retakePhotoDialogFragment) {
      retakePhotoDialogFragmentMembersInjector.injectMembers(retakePhotoDialogFragment);
    }

    @Override
    public void inject(JumioChooseCountryFragment jumioChooseCountryFragment) {
      jumioChooseCountryFragmentMembersInjector.injectMembers(jumioChooseCountryFragment);
    }

    @Override
    public void inject(JumioAcceptableDocumentsFragment jumioAcceptableDocumentsFragment) {
      jumioAcceptableDocumentsFragmentMembersInjector.injectMembers(
          jumioAcceptableDocumentsFragment);
    }

    @Override
    public void inject(IdentityVerificationFragment identityVerificationFragment) {
      identityVerificationFragmentMembersInjector.injectMembers(identityVerificationFragment);
    }

    @Override
    public void inject(SepaDepositFragment sepaDepositFragment) {
      sepaDepositFragmentMembersInjector.injectMembers(sepaDepositFragment);
    }

    @Override
    public void inject(TransferSendFragment transferSendFragment) {
      transferSendFragmentMembersInjector.injectMembers(transferSendFragment);
    }

    @Override
    public void inject(ChartsFragment chartsFragment) {
      chartsFragmentMembersInjector.injectMembers(chartsFragment);
    }

    @Override
    public void inject(ChangeNativeCurrencyDialogFragment changeNativeCurrencyDialogFragment) {
      changeNativeCurrencyDialogFragmentMembersInjector.injectMembers(
          changeNativeCurrencyDialogFragment);
    }

    @Override
    public void inject(TransferBitcoinFragment transferBitcoinFragment) {
      transferBitcoinFragmentMembersInjector.injectMembers(transferBitcoinFragment);
    }

    @Override
    public void inject(RenameAccountFragment renameAccountFragment) {
      renameAccountFragmentMembersInjector.injectMembers(renameAccountFragment);
    }

    @Override
    public void inject(AccountsFragment accountsFragment) {
      accountsFragmentMembersInjector.injectMembers(accountsFragment);
    }

    @Override
    public void inject(AccountSettingsDialogFragment accountSettingsDialogFragment) {
      // The last of the fragment injectors; it receives the login manager and bus.
      accountSettingsDialogFragmentMembersInjector.injectMembers(accountSettingsDialogFragment);
    }
  }

  /**
   * Adds one QuickstartManager per instance on top of the parent's shared objects.
   */
  private final class FiatTransactionsFragmentSubcomponentImpl implements FiatTransactionsFragmentSubcomponent {
    private MembersInjector<FiatTransactionsFragment> fiatTransactionsFragmentMembersInjector;

    private Provider<QuickstartManager> providesQuickStartManagerProvider;

    private FiatTransactionsFragmentSubcomponentImpl(
        QuickstartFragmentModule quickstartFragmentModule) {
      Preconditions.checkNotNull(quickstartFragmentModule);
      initialize(quickstartFragmentModule);
    }

    private void initialize(final QuickstartFragmentModule quickstartFragmentModule) {
      // Built from the passed module; memoized per subcomponent, so repeated injections share it.
      this.providesQuickStartManagerProvider =
          DoubleCheck.provider(
              QuickstartFragmentModule_ProvidesQuickStartManagerFactory.create(
                  quickstartFragmentModule, providesLoginManagerProvider, providesBusProvider));
      // Receives the database manager, bus, login manager and the per-subcomponent
      // QuickstartManager.
      this.fiatTransactionsFragmentMembersInjector =
          FiatTransactionsFragment_MembersInjector.create(
              providesDatabaseManagerProvider,
              providesBusProvider,
              providesLoginManagerProvider,
              providesQuickStartManagerProvider);
    }

    @Override
    public void inject(FiatTransactionsFragment fiatTransactionsFragment) {
      fiatTransactionsFragmentMembersInjector.injectMembers(fiatTransactionsFragment);
    }
  }

  /**
   * Same shape as the fiat transactions subcomponent, with its own QuickstartManager.
   */
  private final class TransactionsFragmentSubcomponentImpl implements TransactionsFragmentSubcomponent {
    private MembersInjector<TransactionsFragment> transactionsFragmentMembersInjector;

    private Provider<QuickstartManager> providesQuickStartManagerProvider;

    private TransactionsFragmentSubcomponentImpl(
        QuickstartFragmentModule quickstartFragmentModule) {
      Preconditions.checkNotNull(quickstartFragmentModule);
      initialize(quickstartFragmentModule);
    }

    private void initialize(final QuickstartFragmentModule quickstartFragmentModule) {
      this.providesQuickStartManagerProvider =
          DoubleCheck.provider(
              QuickstartFragmentModule_ProvidesQuickStartManagerFactory.create(
                  quickstartFragmentModule, providesLoginManagerProvider, providesBusProvider));
      // Argument order differs from the fiat injector's and follows
      // TransactionsFragment_MembersInjector.create.
      this.transactionsFragmentMembersInjector =
          TransactionsFragment_MembersInjector.create(
              providesLoginManagerProvider,
              providesDatabaseManagerProvider,
              providesQuickStartManagerProvider,
              providesBusProvider);
    }

    @Override
    public void inject(TransactionsFragment transactionsFragment) {
      transactionsFragmentMembersInjector.injectMembers(transactionsFragment);
    }
  }

  /**
   * Scopes one payments presenter per instance, built from the given module with the shared login
   * manager and bus.
   */
  private final class PaymentMethodsFragmentSubcomponentImpl implements PaymentMethodsFragmentSubcomponent {
    private MembersInjector<PaymentMethodsFragment> paymentMethodsFragmentMembersInjector;

    /**
     * Raw Provider; its element type is fixed by the module's presenter factory.
     */
    private Provider providesPaymentMethodsPresenterProvider;

    private PaymentMethodsFragmentSubcomponentImpl(
        PaymentMethodsPresenterModule paymentMethodsPresenterModule) {
      Preconditions.checkNotNull(paymentMethodsPresenterModule);
      initialize(paymentMethodsPresenterModule);
    }

    private void initialize(
        final PaymentMethodsPresenterModule paymentMethodsPresenterModule) {
      this.providesPaymentMethodsPresenterProvider =
          DoubleCheck.provider(
              PaymentMethodsPresenterModule_ProvidesPaymentMethodsPresenterFactory.create(
                  paymentMethodsPresenterModule, providesLoginManagerProvider, providesBusProvider));
      // The fragment receives only the presenter; it reaches the login manager and bus through it.
      this.paymentMethodsFragmentMembersInjector =
          PaymentMethodsFragment_MembersInjector.create(providesPaymentMethodsPresenterProvider);
    }

    @Override
    public void inject(PaymentMethodsFragment paymentMethodsFragment) {
      paymentMethodsFragmentMembersInjector.injectMembers(paymentMethodsFragment);
    }
  }

  /**
   * Holds only member injectors for task objects; each task gets the parent's shared login manager
   * and, for some, the bus or database manager.
   */
  private final class TasksSubcomponentImpl implements TasksSubcomponent {
    private MembersInjector<CreateAccountTask> createAccountTaskMembersInjector;

    private MembersInjector<DeletePaymentMethodTask> deletePaymentMethodTaskMembersInjector;

    private MembersInjector<GetPaymentMethodsTask> getPaymentMethodsTaskMembersInjector;

    private MembersInjector<DeletePhoneTask> deletePhoneTaskMembersInjector;

    private MembersInjector<UpdateUserTask> updateUserTaskMembersInjector;

    private MembersInjector<OAuthTask> oAuthTaskMembersInjector;

    private MembersInjector<GetUserTask> getUserTaskMembersInjector;

    private MembersInjector<SyncAccountsTask> syncAccountsTaskMembersInjector;

    private MembersInjector<BuyBitcoinTask> buyBitcoinTaskMembersInjector;

    private MembersInjector<RequestMoneyTask> requestMoneyTaskMembersInjector;

    private TasksSubcomponentImpl() {
      initialize();
    }

    /**
     * Order here has no effect; every captured provider belongs to the parent.
     */
    private void initialize() {
      this.createAccountTaskMembersInjector =
          CreateAccountTask_MembersInjector.create(providesLoginManagerProvider, providesBusProvider);
      this.deletePaymentMethodTaskMembersInjector =
          DeletePaymentMethodTask_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.getPaymentMethodsTaskMembersInjector =
          GetPaymentMethodsTask_MembersInjector.create(providesLoginManagerProvider);
      this.deletePhoneTaskMembersInjector =
          DeletePhoneTask_MembersInjector.create(providesBusProvider, providesLoginManagerProvider);
      this.updateUserTaskMembersInjector =
          UpdateUserTask_MembersInjector.create(providesLoginManagerProvider, providesBusProvider);
      this.oAuthTaskMembersInjector =
          OAuthTask_MembersInjector.create(providesLoginManagerProvider);
      this.getUserTaskMembersInjector =
          GetUserTask_MembersInjector.create(providesLoginManagerProvider);
      // Sync accounts is the only task that also receives the database manager.
      this.syncAccountsTaskMembersInjector =
          SyncAccountsTask_MembersInjector.create(
              providesDatabaseManagerProvider, providesBusProvider, providesLoginManagerProvider);
      this.buyBitcoinTaskMembersInjector =
          BuyBitcoinTask_MembersInjector.create(providesLoginManagerProvider, providesBusProvider);
      this.requestMoneyTaskMembersInjector =
          RequestMoneyTask_MembersInjector.create(providesBusProvider, providesLoginManagerProvider);
    }

    @Override
    public void inject(CreateAccountTask createAccountTask) {
      createAccountTaskMembersInjector.injectMembers(createAccountTask);
    }

    @Override
    public void inject(DeletePaymentMethodTask deletePaymentMethodTask) {
      deletePaymentMethodTaskMembersInjector.injectMembers(deletePaymentMethodTask);
    }

    @Override
    public void inject(GetPaymentMethodsTask getPaymentMethodsTask) {
      getPaymentMethodsTaskMembersInjector.injectMembers(getPaymentMethodsTask);
    }

    @Override
    public void inject(DeletePhoneTask deletePhoneTask) {
      deletePhoneTaskMembersInjector.injectMembers(deletePhoneTask);
    }

    @Override
    public void inject(UpdateUserTask updateUserTask) {
      updateUserTaskMembersInjector.injectMembers(updateUserTask);
    }

    @Override
    public void inject(OAuthTask oAuthTask) {
      oAuthTaskMembersInjector.injectMembers(oAuthTask);
    }

    @Override
    public void inject(GetUserTask getUserTask) {
      getUserTaskMembersInjector.injectMembers(getUserTask);
    }

    /**
     * Fills the task's fields with the shared database manager, bus and login manager.
     */
    @Override
    public void inject(SyncAccountsTask syncAccountsTask) {
      syncAccountsTaskMembersInjector.injectMembers(syncAccountsTask);
    }

    @Override
    public void inject(BuyBitcoinTask buyBitcoinTask) {
      buyBitcoinTaskMembersInjector.injectMembers(buyBitcoinTask);
    }

    @Override
    public void inject(RequestMoneyTask requestMoneyTask) {
      requestMoneyTaskMembersInjector.injectMembers(requestMoneyTask);
    }
  }

  /**
   * Holds only member injectors for list adapters, all fed from the parent's shared providers.
   */
  private final class AdapterSubcomponentImpl implements AdapterSubcomponent {
    private MembersInjector<BillingAddressListAdapter> billingAddressListAdapterMembersInjector;

    private MembersInjector<PriceAlertsAdapter> priceAlertsAdapterMembersInjector;

    private MembersInjector<ContactsAutoCompleteAdapter> contactsAutoCompleteAdapterMembersInjector;

    private AdapterSubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.billingAddressListAdapterMembersInjector =
          BillingAddressListAdapter_MembersInjector.create(
              providesLoginManagerProvider, providesBusProvider);
      this.priceAlertsAdapterMembersInjector =
          PriceAlertsAdapter_MembersInjector.create(providesBusProvider, providesLoginManagerProvider);
      // The contacts auto-complete adapter receives only the login manager.
      this.contactsAutoCompleteAdapterMembersInjector =
          ContactsAutoCompleteAdapter_MembersInjector.create(providesLoginManagerProvider);
    }

    @Override
    public void inject(BillingAddressListAdapter billingAddressListAdapter) {
      billingAddressListAdapterMembersInjector.injectMembers(billingAddressListAdapter);
    }

    @Override
    public void inject(PriceAlertsAdapter priceAlertsAdapter) {
      priceAlertsAdapterMembersInjector.injectMembers(priceAlertsAdapter);
    }

    @Override
    public void inject(ContactsAutoCompleteAdapter contactsAutoCompleteAdapter) {
      contactsAutoCompleteAdapterMembersInjector.injectMembers(contactsAutoCompleteAdapter);
    }
  }

  /**
   * Holds only member injectors for services; they draw on the parent's login manager and database
   * manager.
   */
  private final class CoinbaseServiceSubcomponentImpl implements CoinbaseServiceSubcomponent {
    private MembersInjector<RegistrationIntentService> registrationIntentServiceMembersInjector;

    private MembersInjector<DelayedTxSenderService> delayedTxSenderServiceMembersInjector;

    private MembersInjector<TransactionsRemoteViewsService> transactionsRemoteViewsServiceMembersInjector;

    private MembersInjector<UpdateWidgetBalanceService> updateWidgetBalanceServiceMembersInjector;

    private MembersInjector<UpdateWidgetPriceService> updateWidgetPriceServiceMembersInjector;

    private CoinbaseServiceSubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.registrationIntentServiceMembersInjector =
          RegistrationIntentService_MembersInjector.create(providesLoginManagerProvider);
      // The delayed transaction sender and the remote views service are the services that also
      // receive the database manager.
      this.delayedTxSenderServiceMembersInjector =
          DelayedTxSenderService_MembersInjector.create(
              providesLoginManagerProvider, providesDatabaseManagerProvider);
      this.transactionsRemoteViewsServiceMembersInjector =
          TransactionsRemoteViewsService_MembersInjector.create(
              providesDatabaseManagerProvider, providesLoginManagerProvider);
      this.updateWidgetBalanceServiceMembersInjector =
          UpdateWidgetBalanceService_MembersInjector.create(providesLoginManagerProvider);
      this.updateWidgetPriceServiceMembersInjector =
          UpdateWidgetPriceService_MembersInjector.create(providesLoginManagerProvider);
    }

    @Override
    public void inject(RegistrationIntentService registrationIntentService) {
      registrationIntentServiceMembersInjector.injectMembers(registrationIntentService);
    }

    @Override
    public void inject(DelayedTxSenderService delayedTxSenderService) {
      delayedTxSenderServiceMembersInjector.injectMembers(delayedTxSenderService);
    }

    @Override
    public void inject(TransactionsRemoteViewsService transactionsRemoteViewsService) {
      transactionsRemoteViewsServiceMembersInjector.injectMembers(transactionsRemoteViewsService);
    }

    @Override
    public void inject(UpdateWidgetBalanceService updateWidgetBalanceService) {
      updateWidgetBalanceServiceMembersInjector.injectMembers(updateWidgetBalanceService);
    }

    @Override
    public void inject(UpdateWidgetPriceService updateWidgetPriceService) {
      updateWidgetPriceServiceMembersInjector.injectMembers(updateWidgetPriceService);
    }
  }

  /**
   * Scopes one screen and one presenter per instance, built from the given module.
   */
  private final class PriceChartFragmentSubcomponentImpl implements PriceChartFragmentSubcomponent {
    private MembersInjector<PriceChartFragment> priceChartFragmentMembersInjector;

    private Provider<PriceChartScreen> providesPriceChartScreenProvider;

    private Provider priceChartPresenterProvider;

    private PriceChartFragmentSubcomponentImpl(
        PriceChartPresenterModule priceChartPresenterModule) {
      Preconditions.checkNotNull(priceChartPresenterModule);
      initialize(priceChartPresenterModule);
    }

    private void initialize(final PriceChartPresenterModule priceChartPresenterModule) {
      // Memoized per subcomponent, so the presenter below always receives this one screen.
      this.providesPriceChartScreenProvider =
          DoubleCheck.provider(
              PriceChartPresenterModule_ProvidesPriceChartScreenFactory.create(
                  priceChartPresenterModule));
      // This factory takes no members injector, unlike the other presenter factories, and receives
      // the login manager, screen and application.
      this.priceChartPresenterProvider =
          DoubleCheck.provider(
              PriceChartPresenter_Factory.create(
                  providesLoginManagerProvider, providesPriceChartScreenProvider, providesApplicationProvider));
      // The fragment receives the bus, login manager and the per-subcomponent presenter.
      this.priceChartFragmentMembersInjector =
          PriceChartFragment_MembersInjector.create(
              providesBusProvider, providesLoginManagerProvider, priceChartPresenterProvider);
    }

    /**
     * Reusing the same subcomponent for several injections gives each one the same presenter and
     * screen.
     */
    @Override
    public void inject(PriceChartFragment priceChartFragment) {
      priceChartFragmentMembersInjector.injectMembers(priceChartFragment);
    }
  }
}
