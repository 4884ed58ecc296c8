/*
 * Dagger members injector that fills a StateIdologyQuestionsController's fields from eight
 * providers. Seven values go into fields declared for ActionBarController through that class's own
 * static injector methods, and the presenter goes into the controller's own field. Each
 * injectMembers call asks every provider once, in a fixed order, so unscoped providers hand out
 * fresh objects on each injection.
 */
package com.dorvotro.android.signin.idology.questions;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dorvotro.android.settings.idology.IdologySettingsQuestionsPresenter;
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
 * The fields are listed alphabetically, not in constructor order, so match them by name when
 * editing.
 */
public final class StateIdologyQuestionsController_MembersInjector implements MembersInjector<StateIdologyQuestionsController> {
    private final Provider<AppCompatActivity> mAppCompatActivityProvider;
    private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;
    private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;
    private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;
    private final Provider<Scheduler> mMainSchedulerProvider;
    /**
     * A factory for the modal container rather than a ViewGroup, so the view can be resolved when
     * it is needed instead of at injection time.
     */
    private final Provider<Func0<ViewGroup>> mModalViewProvider;
    private final Provider<IdologySettingsQuestionsPresenter> mPresenterProvider;
    private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

    /**
     * Parameter order is the binding contract used by create and by callers; the assignment order
     * below has no effect.
     */
    public StateIdologyQuestionsController_MembersInjector(Provider<AppCompatActivity> appCompatActivityProvider, Provider<BackNavigationConnector> backNavigationConnectorProvider, Provider<Scheduler> mainSchedulerProvider, Provider<StatusBarUpdater> statusBarUpdaterProvider, Provider<ControllerTransitionContainer> childTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> lifeCycleFactoryProvider, Provider<Func0<ViewGroup>> modalViewProvider, Provider<IdologySettingsQuestionsPresenter> presenterProvider) {
        this.mAppCompatActivityProvider = appCompatActivityProvider;
        this.mBackNavigationConnectorProvider = backNavigationConnectorProvider;
        this.mMainSchedulerProvider = mainSchedulerProvider;
        this.mStatusBarUpdaterProvider = statusBarUpdaterProvider;
        this.mChildTransitionBehaviorProvider = childTransitionBehaviorProvider;
        this.mLifeCycleFactoryProvider = lifeCycleFactoryProvider;
        this.mModalViewProvider = modalViewProvider;
        this.mPresenterProvider = presenterProvider;
    }

    /**
     * Static entry point that forwards the arguments unchanged to the constructor.
     */
    public static MembersInjector<StateIdologyQuestionsController> create(Provider<AppCompatActivity> appCompatActivityProvider, Provider<BackNavigationConnector> backNavigationConnectorProvider, Provider<Scheduler> mainSchedulerProvider, Provider<StatusBarUpdater> statusBarUpdaterProvider, Provider<ControllerTransitionContainer> childTransitionBehaviorProvider, Provider<ControllerLifeCycleFactory> lifeCycleFactoryProvider, Provider<Func0<ViewGroup>> modalViewProvider, Provider<IdologySettingsQuestionsPresenter> presenterProvider) {
        return new StateIdologyQuestionsController_MembersInjector(appCompatActivityProvider, backNavigationConnectorProvider, mainSchedulerProvider, statusBarUpdaterProvider, childTransitionBehaviorProvider, lifeCycleFactoryProvider, modalViewProvider, presenterProvider);
    }

    /**
     * Inherited ActionBarController members are set first and the presenter last; each get happens
     * here rather than in the constructor, so dependencies are resolved per instance.
     */
    public void injectMembers(StateIdologyQuestionsController instance) {
        // Passing the controller here requires it to be assignable to ActionBarController; a
        // change to that hierarchy breaks this call at compile time.
        ActionBarController_MembersInjector.injectMAppCompatActivity(instance, this.mAppCompatActivityProvider.get());
        ActionBarController_MembersInjector.injectMBackNavigationConnector(instance, this.mBackNavigationConnectorProvider.get());
        ActionBarController_MembersInjector.injectMMainScheduler(instance, this.mMainSchedulerProvider.get());
        ActionBarController_MembersInjector.injectMStatusBarUpdater(instance, this.mStatusBarUpdaterProvider.get());
        ActionBarController_MembersInjector.injectMChildTransitionBehavior(instance, this.mChildTransitionBehaviorProvider.get());
        ActionBarController_MembersInjector.injectMLifeCycleFactory(instance, this.mLifeCycleFactoryProvider.get());
        ActionBarController_MembersInjector.injectMModalView(instance, this.mModalViewProvider.get());
        // The presenter provider is resolved last, after every base-class field is already set.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    /**
     * Public and static so a component can set the presenter without building this injector; it
     * writes the field directly, so mPresenter must stay visible within this package.
     */
    public static void injectMPresenter(StateIdologyQuestionsController instance, IdologySettingsQuestionsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
