/*
 * Fills a source-of-funds form controller's injected fields from eight providers: seven for fields
 * that ActionBarController declares and one for the form presenter. The constructor and create
 * only store the providers. Each injectMembers call then asks every provider once, in a fixed
 * order. It hands the base-class values to ActionBarController_MembersInjector's static setters
 * and then assigns the presenter itself.
 */
package com.dorvotro.android.signin.idology.funds;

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

public final class StateIdologySourceOfFundsFormController_MembersInjector
    implements MembersInjector<StateIdologySourceOfFundsFormController> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  /**
   * This is the only provider specific to this controller, and the other seven match the failure
   * controller's injector in type and order.
   */
  private final Provider<StateIdologySourceOfFundsFormPresenter> mPresenterProvider;

  public StateIdologySourceOfFundsFormController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateIdologySourceOfFundsFormPresenter> mPresenterProvider) {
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
   * Returns a new injector on every call and caches nothing, so a caller that needs a single
   * instance must keep the result.
   */
  public static MembersInjector<StateIdologySourceOfFundsFormController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateIdologySourceOfFundsFormPresenter> mPresenterProvider) {
    return new StateIdologySourceOfFundsFormController_MembersInjector(
        mAppCompatActivityProvider,
        mBackNavigationConnectorProvider,
        mMainSchedulerProvider,
        mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider,
        mLifeCycleFactoryProvider,
        mModalViewProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(StateIdologySourceOfFundsFormController instance) {
    // Each base field gets the value of one get call, so with an unscoped binding a second
    // injectMembers call would hand the controller fresh objects.
    ActionBarController_MembersInjector.injectMAppCompatActivity(
        instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(
        instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(
        instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(
        instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(
        instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(
        instance, mLifeCycleFactoryProvider.get());
    // Passes the Func0 itself, so the controller gets a way to obtain the modal ViewGroup rather
    // than a view.
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The presenter is assigned after all base fields, so if its provider throws, the base fields
    // stay set and mPresenter is left unchanged.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly from this package, so mPresenter on
   * StateIdologySourceOfFundsFormController must not be private.
   */
  public static void injectMPresenter(
      StateIdologySourceOfFundsFormController instance,
      StateIdologySourceOfFundsFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
