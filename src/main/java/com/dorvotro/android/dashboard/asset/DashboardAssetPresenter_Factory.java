/*
 * Builds DashboardAssetPresenter instances from twelve providers. The constructor or create()
 * stores the providers. get() hands them to provideInstance, which resolves each one in
 * constructor-argument order and passes the values to the presenter's constructor, so every get()
 * call yields a new presenter. newDashboardAssetPresenter does the same with values that are
 * already resolved. The two Scheduler providers share a type and are told apart only by position,
 * main then background, so swapping them would give the presenter the wrong schedulers without any
 * error.
 */
package com.dorvotro.android.dashboard.asset;

import android.app.Application;

import com.dorvotro.android.accounts.AccountItemClickedConnector;
import com.dorvotro.android.buysell.BuyRouter;
import com.dorvotro.android.buysell.SellRouter;
import com.dorvotro.android.dashboard.DashboardTabPeriodSelectionConnector;
import com.dorvotro.android.pricechart.PriceChartPeriodUpdatedConnector;
import com.dorvotro.android.splittesting.SplitTesting;
import com.dorvotro.android.utils.MoneyFormatterUtil;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Because this implements Dagger's Factory, it can be used anywhere a Provider of
 * DashboardAssetPresenter is expected.
 */
public final class DashboardAssetPresenter_Factory
    implements Factory<DashboardAssetPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DashboardAssetScreen> screenProvider;

  private final Provider<DashboardTabPeriodSelectionConnector> tabPeriodSelectionConnectorProvider;

  private final Provider<PriceChartPeriodUpdatedConnector> priceChartPeriodUpdatedConnectorProvider;

  private final Provider<AccountItemClickedConnector> accountItemClickedConnectorProvider;

  private final Provider<BuyRouter> buyRouterProvider;

  private final Provider<SellRouter> sellRouterProvider;

  private final Provider<SplitTesting> splitTestingProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  private final Provider<MoneyFormatterUtil> moneyFormatterUtilProvider;

  /**
   * This is the first of the two Scheduler providers, and it feeds the presenter's main-scheduler
   * argument.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * This is the second Scheduler provider; it is distinguished from mainSchedulerProvider only by
   * its parameter position.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() is called.
   */
  public DashboardAssetPresenter_Factory(Provider<Application> applicationProvider,
      Provider<DashboardAssetScreen> screenProvider,
      Provider<DashboardTabPeriodSelectionConnector> tabPeriodSelectionConnectorProvider,
      Provider<PriceChartPeriodUpdatedConnector> priceChartPeriodUpdatedConnectorProvider,
      Provider<AccountItemClickedConnector> accountItemClickedConnectorProvider,
      Provider<BuyRouter> buyRouterProvider, Provider<SellRouter> sellRouterProvider,
      Provider<SplitTesting> splitTestingProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<MoneyFormatterUtil> moneyFormatterUtilProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.screenProvider = screenProvider;
    this.tabPeriodSelectionConnectorProvider = tabPeriodSelectionConnectorProvider;
    this.priceChartPeriodUpdatedConnectorProvider = priceChartPeriodUpdatedConnectorProvider;
    this.accountItemClickedConnectorProvider = accountItemClickedConnectorProvider;
    this.buyRouterProvider = buyRouterProvider;
    this.sellRouterProvider = sellRouterProvider;
    this.splitTestingProvider = splitTestingProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.moneyFormatterUtilProvider = moneyFormatterUtilProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  /**
   * Keeps no cached instance, so each call builds a fresh presenter with freshly resolved
   * dependencies.
   */
  @Override
  public DashboardAssetPresenter get() {
    return provideInstance(
        applicationProvider,
        screenProvider,
        tabPeriodSelectionConnectorProvider,
        priceChartPeriodUpdatedConnectorProvider,
        accountItemClickedConnectorProvider,
        buyRouterProvider,
        sellRouterProvider,
        splitTestingProvider,
        analyticsTrackingProvider,
        moneyFormatterUtilProvider,
        mainSchedulerProvider,
        backgroundSchedulerProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in order from the
   * application through to the background scheduler. If one throws, the providers after it are
   * never called and no presenter is created.
   */
  public static DashboardAssetPresenter provideInstance(
      Provider<Application> applicationProvider, Provider<DashboardAssetScreen> screenProvider,
      Provider<DashboardTabPeriodSelectionConnector> tabPeriodSelectionConnectorProvider,
      Provider<PriceChartPeriodUpdatedConnector> priceChartPeriodUpdatedConnectorProvider,
      Provider<AccountItemClickedConnector> accountItemClickedConnectorProvider,
      Provider<BuyRouter> buyRouterProvider, Provider<SellRouter> sellRouterProvider,
      Provider<SplitTesting> splitTestingProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<MoneyFormatterUtil> moneyFormatterUtilProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new DashboardAssetPresenter(applicationProvider.get(), screenProvider.get(), tabPeriodSelectionConnectorProvider.get(), priceChartPeriodUpdatedConnectorProvider.get(), accountItemClickedConnectorProvider.get(), buyRouterProvider.get(), sellRouterProvider.get(), splitTestingProvider.get(), analyticsTrackingProvider.get(), moneyFormatterUtilProvider.get(), mainSchedulerProvider.get(), backgroundSchedulerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point that takes the same twelve
   * providers.
   */
  public static DashboardAssetPresenter_Factory create(
      Provider<Application> applicationProvider, Provider<DashboardAssetScreen> screenProvider,
      Provider<DashboardTabPeriodSelectionConnector> tabPeriodSelectionConnectorProvider,
      Provider<PriceChartPeriodUpdatedConnector> priceChartPeriodUpdatedConnectorProvider,
      Provider<AccountItemClickedConnector> accountItemClickedConnectorProvider,
      Provider<BuyRouter> buyRouterProvider, Provider<SellRouter> sellRouterProvider,
      Provider<SplitTesting> splitTestingProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<MoneyFormatterUtil> moneyFormatterUtilProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new DashboardAssetPresenter_Factory(applicationProvider, screenProvider, tabPeriodSelectionConnectorProvider, priceChartPeriodUpdatedConnectorProvider, accountItemClickedConnectorProvider, buyRouterProvider, sellRouterProvider, splitTestingProvider, analyticsTrackingProvider, moneyFormatterUtilProvider, mainSchedulerProvider, backgroundSchedulerProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the presenter's
   * constructor, with no checks added here.
   */
  public static DashboardAssetPresenter newDashboardAssetPresenter(Application application,
      DashboardAssetScreen screen, DashboardTabPeriodSelectionConnector tabPeriodSelectionConnector,
      PriceChartPeriodUpdatedConnector priceChartPeriodUpdatedConnector,
      AccountItemClickedConnector accountItemClickedConnector, BuyRouter buyRouter,
      SellRouter sellRouter, SplitTesting splitTesting, AnalyticsTracking analyticsTracking,
      MoneyFormatterUtil moneyFormatterUtil, Scheduler mainScheduler,
      Scheduler backgroundScheduler) {
    return new DashboardAssetPresenter(application, screen, tabPeriodSelectionConnector, priceChartPeriodUpdatedConnector, accountItemClickedConnector, buyRouter, sellRouter, splitTesting, analyticsTracking, moneyFormatterUtil, mainScheduler, backgroundScheduler);
  }
}
