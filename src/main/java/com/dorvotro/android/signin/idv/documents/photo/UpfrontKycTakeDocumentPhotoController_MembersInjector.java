/*
 * Fills the injectable fields of the document-photo controller from eight Dagger providers. The
 * fields declared in ActionBarController are set first through that class's injector, and then the
 * controller's own presenter and back-navigation fields are set. Providers are only stored when
 * the injector is built, and get is called on them only when injectMembers runs.
 */
package com.dorvotro.android.signin.idv.documents.photo;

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

public final class UpfrontKycTakeDocumentPhotoController_MembersInjector
    implements MembersInjector<UpfrontKycTakeDocumentPhotoController> {
  /**
   * Each provider field lines up with one injected field. The back-navigation provider is used
   * twice, once for the base class field and once for the subclass field.
   */
  private final Provider<AppCompatActivity> mAppCompatActivityProvider;

  private final Provider<BackNavigationConnector> mBackNavigationConnectorProvider;

  private final Provider<Scheduler> mMainSchedulerProvider;

  private final Provider<StatusBarUpdater> mStatusBarUpdaterProvider;

  private final Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider;

  private final Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider;

  private final Provider<Func0<ViewGroup>> mModalViewProvider;

  private final Provider<UpfrontKycTakeDocumentPhotoPresenter> mPresenterProvider;

  public UpfrontKycTakeDocumentPhotoController_MembersInjector(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<UpfrontKycTakeDocumentPhotoPresenter> mPresenterProvider) {
    this.mAppCompatActivityProvider = mAppCompatActivityProvider;
    this.mBackNavigationConnectorProvider = mBackNavigationConnectorProvider;
    this.mMainSchedulerProvider = mMainSchedulerProvider;
    this.mStatusBarUpdaterProvider = mStatusBarUpdaterProvider;
    this.mChildTransitionBehaviorProvider = mChildTransitionBehaviorProvider;
    this.mLifeCycleFactoryProvider = mLifeCycleFactoryProvider;
    this.mModalViewProvider = mModalViewProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpfrontKycTakeDocumentPhotoController> create(
      Provider<AppCompatActivity> mAppCompatActivityProvider,
      Provider<BackNavigationConnector> mBackNavigationConnectorProvider,
      Provider<Scheduler> mMainSchedulerProvider,
      Provider<StatusBarUpdater> mStatusBarUpdaterProvider,
      Provider<ControllerTransitionContainer> mChildTransitionBehaviorProvider,
      Provider<ControllerLifeCycleFactory> mLifeCycleFactoryProvider,
      Provider<Func0<ViewGroup>> mModalViewProvider,
      Provider<UpfrontKycTakeDocumentPhotoPresenter> mPresenterProvider) {
    // Does the same as the constructor, passing the providers on in the same order.
    return new UpfrontKycTakeDocumentPhotoController_MembersInjector(
        mAppCompatActivityProvider,
        mBackNavigationConnectorProvider,
        mMainSchedulerProvider,
        mStatusBarUpdaterProvider,
        mChildTransitionBehaviorProvider,
        mLifeCycleFactoryProvider,
        mModalViewProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(UpfrontKycTakeDocumentPhotoController instance) {
    // The inherited fields are set before the subclass fields. Each value comes from a fresh call
    // to get, so an unscoped binding gives a new instance per field.
    ActionBarController_MembersInjector.injectMAppCompatActivity(
        instance, mAppCompatActivityProvider.get());
    ActionBarController_MembersInjector.injectMBackNavigationConnector(
        instance, mBackNavigationConnectorProvider.get());
    ActionBarController_MembersInjector.injectMMainScheduler(instance, mMainSchedulerProvider.get());
    ActionBarController_MembersInjector.injectMStatusBarUpdater(
        instance, mStatusBarUpdaterProvider.get());
    ActionBarController_MembersInjector.injectMChildTransitionBehavior(
        instance, mChildTransitionBehaviorProvider.get());
    ActionBarController_MembersInjector.injectMLifeCycleFactory(
        instance, mLifeCycleFactoryProvider.get());
    ActionBarController_MembersInjector.injectMModalView(instance, mModalViewProvider.get());
    // The presenter comes from its provider at this point. It is stored straight into the
    // package-visible field, which is why this injector lives in the controller's package.
    injectMPresenter(instance, mPresenterProvider.get());
    // get is called a second time here, separately from the base class injection. The two
    // back-navigation fields hold the same object only if that binding returns one shared
    // instance.
    injectMBackNavigationConnector(instance, mBackNavigationConnectorProvider.get());
  }

  /**
   * A plain field assignment with no null check. It can also be called by itself, outside
   * injectMembers.
   */
  public static void injectMPresenter(
      UpfrontKycTakeDocumentPhotoController instance,
      UpfrontKycTakeDocumentPhotoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets the controller's own back-navigation field, which is separate from the field of the same
   * name that ActionBarController_MembersInjector fills.
   */
  public static void injectMBackNavigationConnector(
      UpfrontKycTakeDocumentPhotoController instance,
      BackNavigationConnector mBackNavigationConnector) {
    instance.mBackNavigationConnector = mBackNavigationConnector;
  }
}
