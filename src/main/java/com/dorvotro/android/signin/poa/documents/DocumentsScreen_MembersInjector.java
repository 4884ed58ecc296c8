/*
 * Fills DocumentsScreen's injectable fields for Dagger: the seven ActionBarController fields it
 * inherits, set through that class's injector helpers, and then its own presenter field. Each
 * injectMembers call asks every provider for one value, so instances come fresh or shared
 * according to the providers given to create.
 */
package com.dorvotro.android.signin.poa.documents;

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

public final class DocumentsScreen_MembersInjector implements MembersInjector<DocumentsScreen> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  /**
   * Yields a Func0 that produces a ViewGroup when called, not the ViewGroup itself.
   */
  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  /**
   * The only field declared by DocumentsScreen itself; the others belong to its base class.
   */
  private final Provider<DocumentsContract.Presenter> presenterProvider;

  public DocumentsScreen_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<DocumentsContract.Presenter> presenterProvider) {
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
   * Takes the providers in the constructor's order and wraps them without resolving any.
   */
  public static MembersInjector<DocumentsScreen> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<DocumentsContract.Presenter> presenterProvider) {
    return new DocumentsScreen_MembersInjector(
        mAppCompatActivityProvider,
        mBackNavigationConnectorProvider,
        mMainSchedulerProvider,
        mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider,
        mLifeCycleFactoryProvider,
        mModalViewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(DocumentsScreen instance) {
    // Base class fields are set first, through ActionBarController's static helpers, since they
    // are declared there.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectPresenter(
      DocumentsScreen instance, DocumentsContract.Presenter presenter) {
    // Writes the field directly, so DocumentsScreen.presenter must stay non-private and in this
    // package.
    instance.presenter = presenter;
  }
}
