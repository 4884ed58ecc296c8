/*
 * Dagger members injector for DeviceVerifyController. It holds one Provider per injected field,
 * and injectMembers takes a value from each provider and writes it into the given controller. The
 * seven fields owned by ActionBarController are set through that class's injector helpers. The
 * controller's own presenter and animation utilities fields are then set through this class's
 * static helpers. The constructor and create only store the providers; no value is requested until
 * injection runs.
 */
package com.dorvotro.android.signin.device;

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

public final class DeviceVerifyController_MembersInjector implements MembersInjector<DeviceVerifyController> {
    /**
     * Each provider is asked for a value on every injectMembers call, so whether controllers share
     * an instance depends on each provider's scope, not on this class.
     */
    private final Provider<AppCompatActivity> mAppCompatActivityProvider;
    private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;
    private final Provider<Scheduler> mMainSchedulerProvider;
    private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;
    private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;
    private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;
    private final Provider<Func0<ViewGroup>> mModalViewProvider;
    private final Provider<DeviceVerifyPresenter> mPresenterProvider;
    private final Provider<AnimationUtilsWrapper> mAnimationUtilsWrapperProvider;

    public DeviceVerifyController_MembersInjector(Provider<AppCompatActivity> mAppCompatActivityProvider, Provider<BackNavigationConnector> mBackNavigationConnectorProvider, Provider<Scheduler> mMainSchedulerProvider, Provider<StatusBarUpdater> mStatusBarUpdaterProvider, Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider, Provider<Func0<ViewGroup>> mModalViewProvider, Provider<DeviceVerifyPresenter> mPresenterProvider, Provider<AnimationUtilsWrapper> mAnimationUtilsWrapperProvider) {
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
     * Static factory that passes its arguments to the constructor unchanged and in the same order.
     */
    public static MembersInjector<DeviceVerifyController> create(Provider<AppCompatActivity> appCompatActivityProvider, Provider<BackNavigationConnector> backNavigationConnectorProvider, Provider<Scheduler> mainSchedulerProvider, Provider<StatusBarUpdater> statusBarUpdaterProvider, Provider<ControllerTransitionContainer> childTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> lifeCycleFactoryProvider, Provider<Func0<ViewGroup>> modalViewProvider, Provider<DeviceVerifyPresenter> presenterProvider, Provider<AnimationUtilsWrapper> animationUtilsWrapperProvider) {
        return new DeviceVerifyController_MembersInjector(appCompatActivityProvider, backNavigationConnectorProvider, mainSchedulerProvider, statusBarUpdaterProvider, childTransitionBehaviorProvider, lifeCycleFactoryProvider, modalViewProvider, presenterProvider, animationUtilsWrapperProvider);
    }



    /**
     * Inherited fields are assigned before the controller's own fields, each from a separate get
     * call. A provider that throws stops injection partway and leaves the later fields unset.
     */
    @Override
    public void injectMembers(DeviceVerifyController instance) {
        // The instance is passed where an ActionBarController is expected, so
        // DeviceVerifyController must be that type or a subclass of it.
        ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
        ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
        ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
        ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
        ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
        ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
        // The injected value is a Func0 that returns a ViewGroup, not a ViewGroup itself; the
        // controller gets the view by calling it.
        ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAnimationUtilsWrapper(instance, mAnimationUtilsWrapperProvider.get());
    }

    /**
     * Assigns the field directly, so mPresenter must be visible from this package. There is no
     * null check, so a null presenter is stored as is.
     */
    public static void injectMPresenter(DeviceVerifyController instance, DeviceVerifyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Uses the same direct assignment as injectMPresenter, here for the animation utilities field.
     */
    public static void injectMAnimationUtilsWrapper(DeviceVerifyController instance, AnimationUtilsWrapper mAnimationUtilsWrapper) {
        instance.mAnimationUtilsWrapper = mAnimationUtilsWrapper;
    }
}
