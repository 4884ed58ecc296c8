/*
 * Fills a photo-confirm controller's injected fields from eight providers: seven for fields
 * declared on ActionBarController and one for the presenter. injectMembers first sets the
 * inherited fields through the static helpers on ActionBarController_MembersInjector, then sets
 * mPresenter. Each provider's get is called once per field on every injection, so how many objects
 * come out depends on how each provider is bound.
 */
package com.dorvotro.android.signin.poa.photo.confirm;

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

public final class UpfrontKycProofOfAddressPhotoConfirmController_MembersInjector implements MembersInjector<UpfrontKycProofOfAddressPhotoConfirmController> {
  /**
   * Providers are kept rather than their values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<UpfrontKycProofOfAddressPhotoConfirmPresenter> mPresenterProvider;

  /**
   * Parameter order must match the order that create passes, and the first seven types must match
   * the ActionBarController fields their helpers assign.
   */
  public UpfrontKycProofOfAddressPhotoConfirmController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<UpfrontKycProofOfAddressPhotoConfirmPresenter> mPresenterProvider) {  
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
   * Static factory with the same argument order as the constructor, returning the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<UpfrontKycProofOfAddressPhotoConfirmController> create(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<UpfrontKycProofOfAddressPhotoConfirmPresenter> mPresenterProvider) {  
      return new UpfrontKycProofOfAddressPhotoConfirmController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpfrontKycProofOfAddressPhotoConfirmController instance) {
    // Each helper assigns one ActionBarController field, so the superclass's own injection logic
    // is reused instead of repeated here.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The presenter is obtained last, so its provider runs only after the seven inherited fields
    // are in place.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares the controller's package;
   * moving or renaming mPresenter means changing this too.
   */
  public static void injectMPresenter(UpfrontKycProofOfAddressPhotoConfirmController instance, UpfrontKycProofOfAddressPhotoConfirmPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
