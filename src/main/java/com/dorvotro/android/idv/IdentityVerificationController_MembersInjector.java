/*
 * Fills the injectable fields of an IdentityVerificationController using Dagger's MembersInjector
 * contract. The constructor stores one javax.inject Provider per dependency. injectMembers then
 * asks each provider for a value and writes it into the given controller. Fields the controller
 * shares with ActionBarController are set first, through ActionBarController_MembersInjector. The
 * three fields declared on the controller itself follow, through the static setters at the end of
 * this class, which other code can also call on their own. The injector keeps no state besides the
 * providers.
 */
package com.dorvotro.android.idv;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dorvotro.android.ui.ActionBarController_MembersInjector;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.ControllerLifeCycleFactory;
import com.dorvotro.android.ui.ControllerTransitionContainer;
import com.dorvotro.android.ui.StatusBarUpdater;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

public final class IdentityVerificationController_MembersInjector implements MembersInjector<IdentityVerificationController> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  /**
   * This provider is read twice on each injection: once for the ActionBarController field, and
   * once for the controller's own mMainScheduler.
   */
  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<CoinbaseInternal> mCoinbaseInternalProvider;

  private final Provider<AnalyticsTracking> mAnalyticsTrackingProvider;

  /**
   * Holds the providers rather than their values, so every injectMembers call asks each provider
   * again. No provider is null-checked here, so a null one only fails later, with a
   * NullPointerException inside injectMembers.
   */
  public IdentityVerificationController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<CoinbaseInternal> mCoinbaseInternalProvider, Provider<AnalyticsTracking> mAnalyticsTrackingProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.mCoinbaseInternalProvider = mCoinbaseInternalProvider;
    this.mAnalyticsTrackingProvider = mAnalyticsTrackingProvider;
  }

  /**
   * Static factory that passes each argument straight to the constructor in the same order; it
   * adds no caching or checks of its own.
   */
  public static MembersInjector<IdentityVerificationController> create(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<CoinbaseInternal> mCoinbaseInternalProvider, Provider<AnalyticsTracking> mAnalyticsTrackingProvider) {
    return new IdentityVerificationController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mCoinbaseInternalProvider, mAnalyticsTrackingProvider);
  }

  @Override
  public void injectMembers(IdentityVerificationController instance) {
    // Each get() runs at the moment of injection. A provider that builds a new object on every
    // call therefore gives each injected controller its own instance.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The fields declared on IdentityVerificationController come after all the base-class ones.
    injectMCoinbaseInternal(instance, mCoinbaseInternalProvider.get());
    // This is a second get() on the scheduler provider. Unless that provider always returns one
    // shared object, this field and the one set through ActionBarController_MembersInjector can
    // hold different Scheduler instances.
    injectMMainScheduler(instance, mMainSchedulerProvider.get());
    injectMAnalyticsTracking(instance, mAnalyticsTrackingProvider.get());
  }

  /**
   * Assigns the field directly, so mCoinbaseInternal must be visible from this package. A null
   * argument is stored as it is.
   */
  public static void injectMCoinbaseInternal(IdentityVerificationController instance, CoinbaseInternal mCoinbaseInternal) {
    instance.mCoinbaseInternal = mCoinbaseInternal;
  }

  public static void injectMMainScheduler(IdentityVerificationController instance, Scheduler mMainScheduler) {
    instance.mMainScheduler = mMainScheduler;
  }

  public static void injectMAnalyticsTracking(IdentityVerificationController instance, AnalyticsTracking mAnalyticsTracking) {
    instance.mAnalyticsTracking = mAnalyticsTracking;
  }
}
