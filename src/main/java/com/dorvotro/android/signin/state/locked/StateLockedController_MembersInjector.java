/*
 * Fills a StateLockedController's injectable fields from eight providers, one per field. create or
 * the constructor stores the providers, and injectMembers then calls get on each provider. It
 * writes the fields inherited from ActionBarController through that class's static setters, then
 * sets the presenter itself. Values are drawn on every injectMembers call, so whether instances
 * are shared depends only on how each provider behaves.
 */
package com.dorvotro.android.signin.state.locked;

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

public final class StateLockedController_MembersInjector implements MembersInjector<StateLockedController> {
  /**
   * Providers are kept instead of their values, so each injection reads them again at that moment.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  /**
   * Supplies a function rather than a ViewGroup, so the modal view is only produced when the
   * controller calls it.
   */
  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<StateLockedPresenter> mPresenterProvider;

  /**
   * Stores the providers as given; no get call happens here, so building the injector creates none
   * of the dependencies.
   */
  public StateLockedController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateLockedPresenter> mPresenterProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed only as
   * MembersInjector.
   */
  public static MembersInjector<StateLockedController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateLockedPresenter> mPresenterProvider) {
    return new StateLockedController_MembersInjector(mAppCompatActivityProvider,
        mBackNavigationConnectorProvider,
        mMainSchedulerProvider,
        mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider,
        mLifeCycleFactoryProvider,
        mModalViewProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(StateLockedController instance) {
    // Inherited ActionBarController fields go first, each set from one get call on its provider,
    // through ActionBarController_MembersInjector's static setters.
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The presenter is the only field declared on StateLockedController itself, so it uses this
    // class's own setter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Being public and static, it can set the presenter without an injector instance; it writes the
   * field directly, which needs mPresenter to be visible in this package.
   */
  public static void injectMPresenter(StateLockedController instance, StateLockedPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
