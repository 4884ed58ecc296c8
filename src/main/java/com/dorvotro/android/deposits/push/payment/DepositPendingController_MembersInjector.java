/*
 * Fills a DepositPendingController's injected fields through Dagger's MembersInjector contract. It
 * holds one provider per dependency. injectMembers pulls a value from each provider, hands the
 * seven inherited ActionBarController fields to that class's static injector helpers, and then
 * sets the controller's own presenter field directly. The constructor and create only store
 * providers, so nothing is resolved until injectMembers runs. injectPresenter sets the presenter
 * by itself and leaves the inherited fields alone.
 */
package com.dorvotro.android.deposits.push.payment;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dorvotro.android.ui.ActionBarController_MembersInjector;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.ControllerLifeCycleFactory;
import com.dorvotro.android.ui.ControllerTransitionContainer;
import com.dorvotro.android.ui.StatusBarUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

public final class DepositPendingController_MembersInjector implements MembersInjector<DepositPendingController> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<DepositPending.Presenter> presenterProvider;

  /**
   * Only keeps the providers and calls none of them, so building each dependency waits until
   * injectMembers.
   */
  public DepositPendingController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<DepositPending.Presenter> presenterProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the eight providers in the same
   * order.
   */
  public static MembersInjector<DepositPendingController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<DepositPending.Presenter> presenterProvider) {
    return new DepositPendingController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, presenterProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether the controller receives a shared
   * or a fresh instance depends on how that dependency is bound. The inherited fields are set
   * before the presenter.
   */
  @Override
  public void injectMembers(DepositPendingController instance) {
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // Direct assignment works because presenter is package-private in DepositPendingController and
    // this class is in the same package. The controller's onCreateView calls inject before it
    // touches this field.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the ActionBarController fields untouched, for callers that
   * already hold a presenter instance.
   */
  public static void injectPresenter(DepositPendingController instance, DepositPending.Presenter presenter) {
    instance.presenter = presenter;
  }
}
