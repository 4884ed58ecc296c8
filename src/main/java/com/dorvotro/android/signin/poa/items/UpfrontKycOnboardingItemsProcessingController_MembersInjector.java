/*
 * Fills the @Inject fields of the onboarding items processing controller. injectMembers first sets
 * the seven fields that belong to ActionBarController through that class's injector. It then sets
 * the three fields declared by the controller itself, each from its own provider. The static
 * helpers assign the fields directly, so those fields cannot be private. The StatusBarUpdater
 * provider feeds both the base-class field and the controller's own field.
 */
package com.dorvotro.android.signin.poa.items;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dorvotro.android.ui.ActionBarController_MembersInjector;
import com.dorvotro.android.ui.AnimationUtilsWrapper;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.ControllerLifeCycleFactory;
import com.dorvotro.android.ui.ControllerTransitionContainer;
import com.dorvotro.android.ui.StatusBarUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func0;

public final class UpfrontKycOnboardingItemsProcessingController_MembersInjector implements MembersInjector<UpfrontKycOnboardingItemsProcessingController> {
  /**
   * One provider per injected field; nothing is fetched until injectMembers runs.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<UpfrontKycOnboardingItemsProcessingPresenter> mPresenterProvider;

  private final Provider<AnimationUtilsWrapper> mAnimationUtilsWrapperProvider;

  /**
   * create passes its arguments positionally, so the two parameter lists must stay in the same
   * order.
   */
  public UpfrontKycOnboardingItemsProcessingController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<UpfrontKycOnboardingItemsProcessingPresenter> mPresenterProvider, Provider<AnimationUtilsWrapper> mAnimationUtilsWrapperProvider) {  
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    
    this.mModalViewProvider = mModalViewProvider;
    
    this.mPresenterProvider = mPresenterProvider;
    
    this.mAnimationUtilsWrapperProvider = mAnimationUtilsWrapperProvider;
  }

  /**
   * Only wraps the nine providers; no field is injected until injectMembers is called.
   */
  public static MembersInjector<UpfrontKycOnboardingItemsProcessingController> create(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<UpfrontKycOnboardingItemsProcessingPresenter> mPresenterProvider, Provider<AnimationUtilsWrapper> mAnimationUtilsWrapperProvider) {  
      return new UpfrontKycOnboardingItemsProcessingController_MembersInjector(mAppCompatActivityProvider, mBackNavigationConnectorProvider, mMainSchedulerProvider, mStatusBarUpdaterProvider, mChildTransitionBehaviorProvider, mLifeCycleFactoryProvider, mModalViewProvider, mPresenterProvider, mAnimationUtilsWrapperProvider);
  }

  /**
   * Every call fetches a fresh value from each provider, so injecting twice may leave the
   * controller with different objects unless a provider is scoped.
   */
  @Override
  public void injectMembers(UpfrontKycOnboardingItemsProcessingController instance) {  
    // Base-class fields are set first, through ActionBarController_MembersInjector, since they are
    // declared there.
    ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The controller's own fields come next; mPresenter is set here, before onCreateView wires up
    // the adapter that reads it.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnimationUtilsWrapper(instance, mAnimationUtilsWrapperProvider.get());
    // get() is called on the StatusBarUpdater provider a second time, so the base-class field and
    // this field are the same object only if that provider returns a shared instance.
    injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
  }

  /**
   * Each static helper writes one field directly and is public, so it can be called without an
   * injector instance.
   */
  public static void injectMPresenter(UpfrontKycOnboardingItemsProcessingController instance, UpfrontKycOnboardingItemsProcessingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnimationUtilsWrapper(UpfrontKycOnboardingItemsProcessingController instance, AnimationUtilsWrapper mAnimationUtilsWrapper) {
    instance.mAnimationUtilsWrapper = mAnimationUtilsWrapper;
  }

  public static void injectMStatusBarUpdater(UpfrontKycOnboardingItemsProcessingController instance, StatusBarUpdater mStatusBarUpdater) {
    instance.mStatusBarUpdater = mStatusBarUpdater;
  }
}
