/*
 * Sets the dependencies of an address form controller through Dagger's MembersInjector contract.
 * One Provider per dependency is kept in a final field at construction, and nothing is fetched
 * until injectMembers calls get() on each of the eight providers and writes each result into the
 * given instance. Seven values go into fields inherited from ActionBarController through its
 * static helpers, and the presenter goes through this class's own injectMPresenter.
 */
package com.dorvotro.android.signin.idology.address;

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

public final class StateIdologyAddressFormController_MembersInjector implements MembersInjector<StateIdologyAddressFormController> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  /**
   * Provides a Func0 that yields a ViewGroup when called; the Func0 itself is injected, so the
   * view is produced only when the controller invokes it.
   */
  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<StateIdologyAddressFormPresenter> mPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public StateIdologyAddressFormController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateIdologyAddressFormPresenter> mPresenterProvider) {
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
   * Static factory returning the injector typed as the MembersInjector interface; it hands all
   * eight providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<StateIdologyAddressFormController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<StateIdologyAddressFormPresenter> mPresenterProvider) {
    return new StateIdologyAddressFormController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StateIdologyAddressFormController instance) {
    // Inherited ActionBarController fields are written first, each from a get() made at this
    // moment, so a scoped provider returns its shared object while an unscoped one may build a new
    // one per injection.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The controller's own presenter field is set last, after every inherited field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so this one field can be set without an injector instance; it assigns the
   * package-visible field directly and stores whatever it is given, null included.
   */
  public static void injectMPresenter(StateIdologyAddressFormController instance,
      StateIdologyAddressFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
