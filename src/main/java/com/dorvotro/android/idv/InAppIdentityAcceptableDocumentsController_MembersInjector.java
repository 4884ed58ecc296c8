/*
 * Fills the injectable fields of an InAppIdentityAcceptableDocumentsController using Dagger's
 * MembersInjector contract. The constructor keeps one Provider per dependency. On each
 * injectMembers call, the seven fields shared with ActionBarController are set through
 * ActionBarController_MembersInjector, and the controller's own presenter is set last. The only
 * state kept is the set of providers, so a single injector can fill any number of controllers.
 */
package com.dorvotro.android.idv;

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

public final class InAppIdentityAcceptableDocumentsController_MembersInjector implements MembersInjector<InAppIdentityAcceptableDocumentsController> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  /**
   * The one dependency that belongs to this controller rather than to ActionBarController. Its
   * provider is read last, after every base-class field has been written.
   */
  private final Provider<InAppIdentityAcceptableDocumentsPresenter> mPresenterProvider;

  /**
   * Stores providers, not values. None is checked for null here, so a null provider only fails
   * with a NullPointerException once injectMembers calls its get().
   */
  public InAppIdentityAcceptableDocumentsController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<InAppIdentityAcceptableDocumentsPresenter> mPresenterProvider) {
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
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<InAppIdentityAcceptableDocumentsController> create(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<InAppIdentityAcceptableDocumentsPresenter> mPresenterProvider) {
    return new InAppIdentityAcceptableDocumentsController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InAppIdentityAcceptableDocumentsController instance) {
    // get() is called once per provider per injection, at the moment of the call. Whether two
    // controllers share an object therefore depends only on how each provider is scoped.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The presenter comes from its provider only after the base fields are set.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must be reachable from this package. It can be called
   * on its own to swap the presenter, and it stores null without complaint.
   */
  public static void injectMPresenter(InAppIdentityAcceptableDocumentsController instance,
      InAppIdentityAcceptableDocumentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
