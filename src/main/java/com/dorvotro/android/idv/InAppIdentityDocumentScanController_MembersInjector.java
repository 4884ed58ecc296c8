/*
 * Holds one provider per injectable field of InAppIdentityDocumentScanController and copies a
 * fresh get() result into each field whenever injectMembers runs. The seven fields inherited from
 * ActionBarController are set through that class's static helpers. The two fields declared by the
 * scan controller are written directly, which requires them to be visible from this package. This
 * class keeps no values of its own, so whether two controllers share a presenter or a connector
 * depends on how the providers were built.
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

/**
 * Sets the ActionBarController fields, then the presenter and the retake/continue connector.
 */
public final class InAppIdentityDocumentScanController_MembersInjector implements MembersInjector<InAppIdentityDocumentScanController> {
  /**
   * Providers for the inherited ActionBarController fields, listed in the order injectMembers
   * applies them.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;
  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;
  private final Provider<Scheduler> mMainSchedulerProvider;
  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;
  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;
  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;
  private final Provider<Func0<ViewGroup>> mModalViewProvider;
  /**
   * Providers for the two fields the scan controller declares itself.
   */
  private final Provider<InAppIdentityDocumentScanPresenter> mPresenterProvider;
  private final Provider<RetakeAndContinueConnector> mRetakeAndContinueConnectorProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers runs. The
   * arguments are not checked for null, and a null provider would throw only when injectMembers
   * reaches it.
   */
  public InAppIdentityDocumentScanController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<InAppIdentityDocumentScanPresenter> mPresenterProvider, Provider<RetakeAndContinueConnector> mRetakeAndContinueConnectorProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRetakeAndContinueConnectorProvider = mRetakeAndContinueConnectorProvider;
  }

  /**
   * Equivalent to the constructor; each call returns a new injector.
   */
  public static MembersInjector<InAppIdentityDocumentScanController> create(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<InAppIdentityDocumentScanPresenter> mPresenterProvider, Provider<RetakeAndContinueConnector> mRetakeAndContinueConnectorProvider) {
    return new InAppIdentityDocumentScanController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mPresenterProvider, mRetakeAndContinueConnectorProvider);
  }

  @Override
  public void injectMembers(InAppIdentityDocumentScanController instance) {
    // Fields are set in class-hierarchy order, the seven ActionBarController fields first and the
    // subclass fields last; if any get() throws, every field after it stays unset.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // Direct field writes store whatever the providers return, as is.
    instance.mPresenter = mPresenterProvider.get();
    instance.mRetakeAndContinueConnector = mRetakeAndContinueConnectorProvider.get();
  }
}
