/*
 * Fills the injectable fields of a DashboardAssetController from ten providers. The constructor or
 * create() only stores the providers. Each injectMembers call then calls get() once on every
 * provider and assigns the results: the first seven go through
 * ActionBarController_MembersInjector's static setters, and the last three go through this class's
 * own static setters. Because every call asks the providers again, whether two controllers share
 * an instance depends on how each provider is scoped. The static setters can also be called on
 * their own to set one field by hand.
 */
package com.dorvotro.android.dashboard.asset;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dorvotro.android.ui.ActionBarController_MembersInjector;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.BottomNavigationConnector;
import com.dorvotro.android.ui.ControllerLifeCycleFactory;
import com.dorvotro.android.ui.ControllerTransitionContainer;
import com.dorvotro.android.ui.StatusBarUpdater;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

public final class DashboardAssetController_MembersInjector
    implements MembersInjector<DashboardAssetController> {
  /**
   * Each provider is kept for the injector's lifetime and is read only inside injectMembers.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  /**
   * The provider yields a Func0 that can produce a ViewGroup, so the controller receives the
   * function rather than a view.
   */
  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<DashboardAssetPresenter> mPresenterProvider;

  private final Provider<BottomNavigationConnector> mBottomNavigationConnectorProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the providers without resolving any of them, so a provider that fails only does so
   * later, during injectMembers.
   */
  public DashboardAssetController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<DashboardAssetPresenter> mPresenterProvider,
      Provider<BottomNavigationConnector> mBottomNavigationConnectorProvider,
      Provider<Gson> mGsonProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mBottomNavigationConnectorProvider = mBottomNavigationConnectorProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Builds the same object as the constructor but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DashboardAssetController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<DashboardAssetPresenter> mPresenterProvider,
      Provider<BottomNavigationConnector> mBottomNavigationConnectorProvider,
      Provider<Gson> mGsonProvider) {
    return new DashboardAssetController_MembersInjector(mAppCompatActivityProvider,
        mBackNavigationConnectorProvider,
        mMainSchedulerProvider,
        mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider,
        mLifeCycleFactoryProvider,
        mModalViewProvider,
        mPresenterProvider,
        mBottomNavigationConnectorProvider,
        mGsonProvider);
  }

  /**
   * Sets the fields reached through ActionBarController_MembersInjector first and this
   * controller's own three fields last. If a provider throws on get(), the assignments after it
   * never run and those fields keep their previous values.
   */
  @Override
  public void injectMembers(DashboardAssetController instance) {
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The controller's own fields are set after the inherited ones.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMBottomNavigationConnector(instance, mBottomNavigationConnectorProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null presenter is stored as given.
   */
  public static void injectMPresenter(DashboardAssetController instance,
      DashboardAssetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment for the bottom navigation connector, also without a null check.
   */
  public static void injectMBottomNavigationConnector(DashboardAssetController instance,
      BottomNavigationConnector mBottomNavigationConnector) {
    instance.mBottomNavigationConnector = mBottomNavigationConnector;
  }

  /**
   * Same direct assignment for the Gson instance.
   */
  public static void injectMGson(DashboardAssetController instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
