/*
 * Dagger members injector that fills a controller's @Inject fields from eight providers. The base
 * class fields are written through ActionBarController_MembersInjector, then the two fields
 * declared on this controller through the static helpers below. Each call to injectMembers draws
 * fresh values from the providers; whether they are shared instances depends on the bindings
 * behind them.
 */
package com.dorvotro.android.signin.poa.photo;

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

public final class UpfrontKycProofOfAddressPhotoController_MembersInjector implements MembersInjector<UpfrontKycProofOfAddressPhotoController> {
    /**
     * Providers for the fields inherited from ActionBarController.
     */
    private final Provider<AppCompatActivity> mAppCompatActivityProvider;
    private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;
    private final Provider<Scheduler> mMainSchedulerProvider;
    private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;
    private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;
    private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;
    private final Provider<Func0<ViewGroup>> mModalViewProvider;
    /**
     * Provider for the presenter field declared on the controller itself.
     */
    private final Provider<UpfrontKycProofOfAddressPhotoPresenter> mPresenterProvider;

    public UpfrontKycProofOfAddressPhotoController_MembersInjector(Provider<AppCompatActivity> appCompatActivityProvider,
                                    Provider<BackNavigationConnector> backNavigationConnectorProvider,
                                    Provider<Scheduler> mainSchedulerProvider,
                                    Provider<StatusBarUpdater> statusBarUpdaterProvider,
                                    Provider<ControllerTransitionContainer> childTransitionBehaviorProvider,
                                    Provider<ControllerLifeCycleFactory> lifeCycleFactoryProvider,
                                    Provider<Func0<ViewGroup>> modalViewProvider,
                                    Provider<UpfrontKycProofOfAddressPhotoPresenter> presenterProvider) {
        mAppCompatActivityProvider = appCompatActivityProvider;
        mBackNavigationConnectorProvider = backNavigationConnectorProvider;
        mMainSchedulerProvider = mainSchedulerProvider;
        mStatusBarUpdaterProvider = statusBarUpdaterProvider;
        mChildTransitionBehaviorProvider = childTransitionBehaviorProvider;
        mLifeCycleFactoryProvider = lifeCycleFactoryProvider;
        mModalViewProvider = modalViewProvider;
        mPresenterProvider = presenterProvider;
    }

    /**
     * Static entry point that only forwards to the constructor; it holds no state of its own.
     */
    public static MembersInjector<UpfrontKycProofOfAddressPhotoController> create
            (Provider<AppCompatActivity> appCompatActivityProvider,
             Provider<BackNavigationConnector> backNavigationConnectorProvider,
             Provider<Scheduler> mainSchedulerProvider,
             Provider<StatusBarUpdater> statusBarUpdaterProvider,
             Provider<ControllerTransitionContainer> childTransitionBehaviorProvider,
             Provider<ControllerLifeCycleFactory> lifeCycleFactoryProvider,
             Provider<Func0<ViewGroup>> modalViewProvider,
             Provider<UpfrontKycProofOfAddressPhotoPresenter> presenterProvider) {
        return new UpfrontKycProofOfAddressPhotoController_MembersInjector(appCompatActivityProvider,
                backNavigationConnectorProvider, mainSchedulerProvider, statusBarUpdaterProvider,
                childTransitionBehaviorProvider, lifeCycleFactoryProvider, modalViewProvider, presenterProvider);
    }

    /**
     * Base class fields are set first, then the subclass fields. Every provider's get runs once
     * per call except the back navigation provider, which is asked twice: once for the inherited
     * field and once for the controller's own field, so the two hold the same object only if that
     * binding returns the same instance.
     */
    @Override
    public void injectMembers(UpfrontKycProofOfAddressPhotoController instance) {
        ActionBarController_MembersInjector.injectMAppCompatActivity(instance, mAppCompatActivityProvider.get());
        ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
        ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
        ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, mStatusBarUpdaterProvider.get());
        ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, mChildTransitionBehaviorProvider.get());
        ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, mLifeCycleFactoryProvider.get());
        ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
    }

    /**
     * Writes the field directly, which relies on the field being package-visible in the same
     * package.
     */
    public static void injectMPresenter(UpfrontKycProofOfAddressPhotoController instance,
                                        UpfrontKycProofOfAddressPhotoPresenter presenter) {
        instance.mPresenter = presenter;
    }

    /**
     * Sets the controller's own mBackNavigationConnector, distinct from the inherited field of the
     * same purpose set through ActionBarController_MembersInjector.
     */
    public static void injectMBackNavigationConnector(UpfrontKycProofOfAddressPhotoController instance,
                                                      BackNavigationConnector backNavigationConnector) {
        instance.mBackNavigationConnector = backNavigationConnector;
    }
}
