/*
 * Fills the injectable fields of an AssetsMainController for Dagger. The constructor stores eight
 * providers: seven for fields declared on ActionBarController and one for the presenter.
 * injectMembers asks each provider for a value at injection time. It writes the
 * ActionBarController fields through ActionBarController_MembersInjector before setting the
 * presenter, so the base-class fields are in place first. No value is cached here: every
 * injectMembers call queries each provider again, and whether that yields new objects depends on
 * how each provider is scoped.
 */
package com.dorvotro.android.assets.main;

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

public final class AssetsMainController_MembersInjector implements MembersInjector<AssetsMainController> {
  /**
   * The first seven providers feed ActionBarController fields of matching names; only
   * mPresenterProvider feeds a field declared on AssetsMainController.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<AssetsMainPresenter> mPresenterProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public AssetsMainController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<AssetsMainPresenter> mPresenterProvider) {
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
   * Static entry point that wraps the same eight providers, in the same order, in a new injector;
   * each call returns a distinct instance.
   */
  public static MembersInjector<AssetsMainController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<AssetsMainPresenter> mPresenterProvider) {
    return new AssetsMainController_MembersInjector(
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
  public void injectMembers(AssetsMainController instance) {
    // Each get() happens here, at injection time; a provider that throws ends injectMembers at
    // that point and leaves the later fields unset.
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
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than an AssetsMainPresenter throws
   * ClassCastException; a null passes the cast and leaves the field null.
   */
  public static void injectMPresenter(AssetsMainController instance, Object mPresenter) {
    instance.mPresenter = (AssetsMainPresenter) mPresenter;
  }
}
