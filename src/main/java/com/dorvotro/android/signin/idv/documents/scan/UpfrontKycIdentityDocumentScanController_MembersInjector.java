/*
 * Fills an UpfrontKycIdentityDocumentScanController after it has been constructed. The constructor
 * only stores ten providers, and injectMembers asks each one for a value and writes it into the
 * instance. The seven fields inherited from ActionBarController are set through
 * ActionBarController_MembersInjector's static setters. Then the controller's own API client, main
 * scheduler, background scheduler and snackbar wrapper are assigned directly. No provider is asked
 * for a value until injectMembers runs, so each injection gets whatever the bindings supply at
 * that moment.
 */
package com.dorvotro.android.signin.idv.documents.scan;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dorvotro.android.ui.ActionBarController_MembersInjector;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.ControllerLifeCycleFactory;
import com.dorvotro.android.ui.ControllerTransitionContainer;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.ui.StatusBarUpdater;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

/**
 * Sets the ActionBarController fields, then the API, the two schedulers and the snackbar.
 */
public final class UpfrontKycIdentityDocumentScanController_MembersInjector implements MembersInjector<UpfrontKycIdentityDocumentScanController> {
  /**
   * There is one provider per injected field, except the main scheduler provider, which serves two
   * fields: the inherited one and the controller's own.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;
  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;
  private final Provider<Scheduler> mMainSchedulerProvider;
  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;
  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;
  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;
  private final Provider<Func0<ViewGroup>> mModalViewProvider;
  private final Provider<CoinbaseInternal> mCoinbaseInternalProvider;
  /**
   * The two Scheduler providers are told apart only by their position: the constructor and create
   * take this one ninth, so swapping the two arguments would swap the threads without any error.
   */
  private final Provider<Scheduler> mBackgroundSchedulerProvider;
  private final Provider<SnackBarWrapper> mSnackBarWrapperProvider;

  public UpfrontKycIdentityDocumentScanController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<CoinbaseInternal> mCoinbaseInternalProvider, Provider<Scheduler> mBackgroundSchedulerProvider, Provider<SnackBarWrapper> mSnackBarWrapperProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.mCoinbaseInternalProvider = mCoinbaseInternalProvider;
    this.mBackgroundSchedulerProvider = mBackgroundSchedulerProvider;
    this.mSnackBarWrapperProvider = mSnackBarWrapperProvider;
  }

  /**
   * Builds an injector from the providers, taken in the constructor's order; it only wraps the
   * constructor.
   */
  public static MembersInjector<UpfrontKycIdentityDocumentScanController> create(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<CoinbaseInternal> mCoinbaseInternalProvider, Provider<Scheduler> mBackgroundSchedulerProvider, Provider<SnackBarWrapper> mSnackBarWrapperProvider) {
    return new UpfrontKycIdentityDocumentScanController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mCoinbaseInternalProvider, mBackgroundSchedulerProvider, mSnackBarWrapperProvider);
  }

  /**
   * The superclass fields are written before the subclass's own, so every ActionBarController
   * field is already set when the controller's fields are assigned.
   */
  @Override
  public void injectMembers(UpfrontKycIdentityDocumentScanController instance) {
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    // The modal view arrives as a Func0 that supplies a ViewGroup, not as a ViewGroup, so the view
    // itself is obtained only when that function is called.
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    instance.mCoinbaseInternal = mCoinbaseInternalProvider.get();
    // Asks the main scheduler provider again, as was done for the inherited field above; the two
    // fields hold the same Scheduler only if the provider returns the same object on each get().
    instance.mMainScheduler = mMainSchedulerProvider.get();
    instance.mBackgroundScheduler = mBackgroundSchedulerProvider.get();
    instance.mSnackBarWrapper = mSnackBarWrapperProvider.get();
  }
}
