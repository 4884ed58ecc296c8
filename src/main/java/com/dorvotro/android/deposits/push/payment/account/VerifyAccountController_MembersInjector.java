/*
 * Writes all injected fields of a VerifyAccountController. The seven fields it inherits from
 * ActionBarController go through the static helpers of ActionBarController_MembersInjector, and
 * its own presenter field is set last. Each field has its own Provider, and injectMembers asks
 * every provider for a value at the time of the call, so the lifetime of what is injected is set
 * by the providers' bindings. It differs from the add-account injector only in the presenter type.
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

public final class VerifyAccountController_MembersInjector implements MembersInjector<VerifyAccountController> {
  /**
   * One provider per base-class field, in the order they are injected.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  /**
   * Supplies the VerifyAccount.Presenter; VerifyAccountPresenter itself needs a
   * VerifyAccount.Screen and a repository.
   */
  private final Provider<VerifyAccount.Presenter> presenterProvider;

  /**
   * Keeps the providers without resolving any, so nothing is built until injectMembers runs.
   */
  public VerifyAccountController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<VerifyAccount.Presenter> presenterProvider) {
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
   * Static builder with the same parameter order as the constructor. Every parameter has a
   * distinct type, so a misplaced argument fails to compile.
   */
  public static MembersInjector<VerifyAccountController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<VerifyAccount.Presenter> presenterProvider) {
    return new VerifyAccountController_MembersInjector(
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
   * Runs on each inject call. The base-class fields are filled before the presenter, and each
   * provider is asked again every time this runs.
   */
  @Override
  public void injectMembers(VerifyAccountController instance) {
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
   * Static setter that only works because presenter is package-private and shares this package; it
   * does not touch the base-class fields.
   */
  public static void injectPresenter(
      VerifyAccountController instance, VerifyAccount.Presenter presenter) {
    instance.presenter = presenter;
  }
}
