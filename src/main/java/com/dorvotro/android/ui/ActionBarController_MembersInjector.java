/*
 * Writes the seven injected fields of an ActionBarController. The constructor keeps one Provider
 * per field. injectMembers asks each provider for a value and stores it through the matching
 * static setter. Each injectMembers call asks the providers again, so whether two controllers get
 * the same objects depends on how those providers cache. The setters assign without any check, so
 * a null from a provider is stored as null.
 */
package com.dorvotro.android.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

/**
 * Injects the ActionBarController fields; the subclasses' injectors call the static methods for
 * the base-class part.
 */
public final class ActionBarController_MembersInjector implements MembersInjector<ActionBarController> {
  /**
   * The constructor and create take these seven providers in this same order. All seven types
   * differ, so a call that passes them in the wrong order fails to compile instead of filling the
   * wrong field.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  /**
   * The injected value is a Func0 rather than a ViewGroup, so the ViewGroup is obtained only when
   * the controller calls the function, not at injection time.
   */
  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  public ActionBarController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
  }

  /**
   * Only forwards to the constructor and caches nothing, so each call builds a separate injector
   * around the given providers.
   */
  public static MembersInjector<ActionBarController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider) {
    return new ActionBarController_MembersInjector(
        mAppCompatActivityProvider,
        mBackNavigationConnectorProvider,
        mMainSchedulerProvider,
        mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider,
        mLifeCycleFactoryProvider,
        mModalViewProvider);
  }

  /**
   * Calls get() once on each provider and sets the fields in this fixed order. If a provider
   * throws, the fields after it stay unset and the fields before it keep their new values.
   */
  @Override
  public void injectMembers(ActionBarController instance) {
    injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    injectMMainScheduler(instance, mMainSchedulerProvider.get());
    injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    injectMModalView(instance, mModalViewProvider.get());
  }

  /**
   * Each static setter writes one field and nothing else, so it can be used without the providers.
   * The field must be reachable from this package for the assignment to compile.
   */
  public static void injectMAppCompatActivity(
      ActionBarController instance, AppCompatActivity mAppCompatActivity) {
    instance.mAppCompatActivity = mAppCompatActivity;
  }

  public static void injectMBackNavigationConnector(
      ActionBarController instance, BackNavigationConnector mBackNavigationConnector) {
    instance.mBackNavigationConnector = mBackNavigationConnector;
  }

  public static void injectMMainScheduler(ActionBarController instance, Scheduler mMainScheduler) {
    instance.mMainScheduler = mMainScheduler;
  }

  public static void injectMStatusBarUpdater(
      ActionBarController instance, StatusBarUpdater mStatusBarUpdater) {
    instance.mStatusBarUpdater = mStatusBarUpdater;
  }

  public static void injectMChildTransitionBehavior(
      ActionBarController instance, ControllerTransitionContainer mChildTransitionBehavior) {
    instance.mChildTransitionBehavior = mChildTransitionBehavior;
  }

  public static void injectMLifeCycleFactory(
      ActionBarController instance, ControllerLifeCycleFactory mLifeCycleFactory) {
    instance.mLifeCycleFactory = mLifeCycleFactory;
  }

  public static void injectMModalView(ActionBarController instance, Func0<ViewGroup> mModalView) {
    instance.mModalView = mModalView;
  }
}
