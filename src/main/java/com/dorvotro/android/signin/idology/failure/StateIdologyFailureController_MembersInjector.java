/*
 * Fills a failure controller's injected fields from eight providers: seven for fields declared on
 * ActionBarController, set through that class's injector's static methods, and one for the
 * presenter. The constructor and create only store the providers, so no value is requested until
 * injectMembers runs. Each injectMembers call then calls get on every provider once, in a fixed
 * order that ends with the presenter.
 */
package com.dorvotro.android.signin.idology.failure;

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

public final class StateIdologyFailureController_MembersInjector
    implements MembersInjector<StateIdologyFailureController> {
  /**
   * Providers are kept rather than values so that each injection asks for instances at that
   * moment, and whether get returns a shared or a new object depends on how the binding is scoped.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<StateIdologyFailurePresenter> mPresenterProvider;

  public StateIdologyFailureController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateIdologyFailurePresenter> mPresenterProvider) {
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
   * Static factory with the same parameters, in the same order, as the constructor, returning the
   * new injector typed as a MembersInjector.
   */
  public static MembersInjector<StateIdologyFailureController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateIdologyFailurePresenter> mPresenterProvider) {
    return new StateIdologyFailureController_MembersInjector(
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
  public void injectMembers(StateIdologyFailureController instance) {
    // Base-class fields are set through ActionBarController_MembersInjector's static methods
    // rather than assigned here, with one provider lookup each.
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
    // The provider yields a Func0, so the controller receives a factory for a ViewGroup rather
    // than the view itself.
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The presenter is set last, so if its provider throws, the base fields are already set but
    // mPresenter keeps its old value.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly from this package, which works only while mPresenter in
   * StateIdologyFailureController is not private, and making it private would break this method.
   */
  public static void injectMPresenter(
      StateIdologyFailureController instance, StateIdologyFailurePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
