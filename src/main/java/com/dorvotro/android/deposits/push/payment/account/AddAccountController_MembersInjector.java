/*
 * Sets every injected field of an AddAccountController. The seven fields declared on the
 * ActionBarController base are written through ActionBarController_MembersInjector, and the
 * presenter field is written directly. One Provider is held per field, and injectMembers calls
 * get() on each of them at injection time. Whether the controller receives a shared or a new
 * object is therefore decided by how each provider is bound, not here.
 */
package com.dorvotro.android.deposits.push.payment.account;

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

public final class AddAccountController_MembersInjector implements MembersInjector<AddAccountController> {
  /**
   * Providers for the base-class fields, kept in the same order as the constructor parameters and
   * the injection calls below.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  /**
   * Source of the AddAccount.Presenter that injectPresenter writes last.
   */
  private final Provider<AddAccount.Presenter> presenterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public AddAccountController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<AddAccount.Presenter> presenterProvider) {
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
   * Static entry point taking the same eight providers in the same order. All parameter types
   * differ, so swapping two arguments fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<AddAccountController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<AddAccount.Presenter> presenterProvider) {
    return new AddAccountController_MembersInjector(
        mAppCompatActivityProvider,
        mBackNavigationConnectorProvider,
        mMainSchedulerProvider,
        mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider,
        mLifeCycleFactoryProvider,
        mModalViewProvider,
        presenterProvider);
  }

  /**
   * Base-class fields are filled first and the presenter last. Each get() runs on every call, so
   * injecting the same controller twice asks every provider again.
   */
  @Override
  public void injectMembers(AddAccountController instance) {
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
    ActionBarController_MembersInjector.injectMModalView(
        instance, mModalViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter field alone can be set; this works because presenter is
   * package-private and this class sits in the same package.
   */
  public static void injectPresenter(AddAccountController instance, AddAccount.Presenter presenter) {
    instance.presenter = presenter;
  }
}
