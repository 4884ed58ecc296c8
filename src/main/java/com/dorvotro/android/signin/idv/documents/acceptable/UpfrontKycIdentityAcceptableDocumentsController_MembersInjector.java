/*
 * Fills an UpfrontKycIdentityAcceptableDocumentsController's injected fields from eight providers
 * held since construction. injectMembers calls get() on each provider in turn. It passes the first
 * seven results to ActionBarController_MembersInjector's static setters for the inherited fields,
 * then sets the presenter through injectMPresenter. The create factory and the public constructor
 * build the same object. Each injectMembers call asks every provider again, so whether a
 * controller gets a new or a shared object depends on how each provider is bound.
 */
package com.dorvotro.android.signin.idv.documents.acceptable;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.ControllerLifeCycleFactory;
import com.dorvotro.android.ui.ControllerTransitionContainer;
import com.dorvotro.android.ui.StatusBarUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

public final class UpfrontKycIdentityAcceptableDocumentsController_MembersInjector implements MembersInjector<UpfrontKycIdentityAcceptableDocumentsController> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  /**
   * Injects a Func0 rather than a ViewGroup, so the view itself is only obtained later, when that
   * function is called, not at injection time.
   */
  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<UpfrontKycIdentityAcceptableDocumentsPresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that cannot supply its
   * value fails when injectMembers runs, not at construction.
   */
  public UpfrontKycIdentityAcceptableDocumentsController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<UpfrontKycIdentityAcceptableDocumentsPresenter> mPresenterProvider) {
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
   * Static factory taking the same eight providers in the same order as the constructor.
   */
  public static MembersInjector<UpfrontKycIdentityAcceptableDocumentsController> create(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<UpfrontKycIdentityAcceptableDocumentsPresenter> mPresenterProvider) {
    return new UpfrontKycIdentityAcceptableDocumentsController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpfrontKycIdentityAcceptableDocumentsController instance) {
    // Inherited ActionBarController fields are set first, through that class's own injector, so
    // the base class's dependencies are in place before the subclass presenter is assigned.
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    com.dorvotro.android.ui.ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The presenter is assigned last; this get() may return a fresh or a shared presenter,
    // depending on its binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package; it can also be
   * called on its own to set a presenter without the other providers.
   */
  public static void injectMPresenter(UpfrontKycIdentityAcceptableDocumentsController instance, UpfrontKycIdentityAcceptableDocumentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
