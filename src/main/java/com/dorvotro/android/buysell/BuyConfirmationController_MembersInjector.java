/*
 * Fills the injected fields of a BuyConfirmationController from nine Dagger providers. The
 * providers are stored through the constructor or create(), and each injectMembers call fetches
 * one value from every provider and assigns it. Fields declared on ActionBarController are set
 * through that class's injector helpers. The base presenter is set through
 * AbstractBuySellConfirmationController's injector, and the subclass presenter is set last through
 * injectMPresenter here.
 */
package com.dorvotro.android.buysell;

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

public final class BuyConfirmationController_MembersInjector implements MembersInjector<BuyConfirmationController> {
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  /**
   * Supplies a factory that returns a ViewGroup when called, not the view itself; the factory is
   * handed to ActionBarController's modal-view field.
   */
  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  /**
   * Supplies the presenter typed as the abstract base; it is set on the field declared in
   * AbstractBuySellConfirmationController.
   */
  private final Provider<AbstractBuySellConfirmationPresenter> mPresenterProvider;

  /**
   * Supplies the BuyConfirmationPresenter that injectMPresenter stores on instance.mPresenter
   * after the base presenter has been set.
   */
  private final Provider<BuyConfirmationPresenter> mBuyConfirmationPresenterProvider;

  public BuyConfirmationController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<AbstractBuySellConfirmationPresenter> mPresenterProvider,
      Provider<BuyConfirmationPresenter> mBuyConfirmationPresenterProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mBuyConfirmationPresenterProvider = mBuyConfirmationPresenterProvider;
  }

  /**
   * Static factory equal to the constructor; providers are kept, not called, so nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<BuyConfirmationController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<AbstractBuySellConfirmationPresenter> mPresenterProvider,
      Provider<BuyConfirmationPresenter> mBuyConfirmationPresenterProvider) {
    return new BuyConfirmationController_MembersInjector(mAppCompatActivityProvider,
        mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider,
        mPresenterProvider, mBuyConfirmationPresenterProvider);
  }

  /**
   * Each call invokes get() on every provider, so unscoped bindings give fresh objects for each
   * injected controller, while scoped ones return their shared instance.
   */
  @Override
  public void injectMembers(BuyConfirmationController instance) {
    // Superclass fields are set first, in the order written here, so the subclass-specific
    // presenter assignment comes last.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // Sets the presenter field held by the abstract confirmation base class, typed as
    // AbstractBuySellConfirmationPresenter.
    AbstractBuySellConfirmationController_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter, so the subclass field is filled from its own provider; if
    // both providers return the same object, the two fields share it.
    injectMPresenter(instance, mBuyConfirmationPresenterProvider.get());
  }

  /**
   * Public static so other injectors can set this field; it assigns directly with no null check,
   * so a null presenter is stored as is.
   */
  public static void injectMPresenter(BuyConfirmationController instance,
      BuyConfirmationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
