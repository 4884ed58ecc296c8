/*
 * Dagger Factory that builds UpfrontKycOnboardingItemsProcessingPresenter from eight Providers,
 * one per constructor parameter. The providers are stored at construction and asked for their
 * values only when get() runs, and each get() constructs a new presenter. create wraps a set of
 * providers in a factory, while newUpfrontKycOnboardingItemsProcessingPresenter skips providers
 * and takes instances that are already resolved.
 */
package com.dorvotro.android.signin.poa.items;

import android.app.Application;
import android.view.LayoutInflater;

import com.dorvotro.android.signin.AuthRouter;
import com.dorvotro.android.signin.SignInRouter;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Implements Factory so the injector can call get() whenever a presenter is needed.
 */
public final class UpfrontKycOnboardingItemsProcessingPresenter_Factory implements Factory<UpfrontKycOnboardingItemsProcessingPresenter> {
  /**
   * Providers are held unresolved; none is asked for a value until get() runs.
   */
  private final Provider<UpfrontKycOnboardingItemsProcessingScreen> screenProvider;

  private final Provider<Application> appProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<SignInRouter> signInRouterProvider;

  private final Provider<UpfrontKycOnboardingItemsProcessingRouter> routerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public UpfrontKycOnboardingItemsProcessingPresenter_Factory(
      Provider<UpfrontKycOnboardingItemsProcessingScreen> screenProvider,
      Provider<Application> appProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<AuthRouter> authRouterProvider,
      Provider<SignInRouter> signInRouterProvider,
      Provider<UpfrontKycOnboardingItemsProcessingRouter> routerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // The constructor only stores the providers and resolves nothing.
    this.screenProvider = screenProvider;
    this.appProvider = appProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.authRouterProvider = authRouterProvider;
    this.signInRouterProvider = signInRouterProvider;
    this.routerProvider = routerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public UpfrontKycOnboardingItemsProcessingPresenter get() {
    // get() delegates to provideInstance, so both paths build the presenter the same way.
    return provideInstance(
        screenProvider,
        appProvider,
        layoutInflaterProvider,
        coinbaseInternalProvider,
        authRouterProvider,
        signInRouterProvider,
        routerProvider,
        mainSchedulerProvider);
  }

  public static UpfrontKycOnboardingItemsProcessingPresenter provideInstance(
      Provider<UpfrontKycOnboardingItemsProcessingScreen> screenProvider,
      Provider<Application> appProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<AuthRouter> authRouterProvider,
      Provider<SignInRouter> signInRouterProvider,
      Provider<UpfrontKycOnboardingItemsProcessingRouter> routerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Resolves every provider once per call and passes the values by position; the order must
    // match the presenter constructor: screen, app, inflater, API client, auth router, sign-in
    // router, items router, main scheduler.
    return new UpfrontKycOnboardingItemsProcessingPresenter(
        screenProvider.get(),
        appProvider.get(),
        layoutInflaterProvider.get(),
        coinbaseInternalProvider.get(),
        authRouterProvider.get(),
        signInRouterProvider.get(),
        routerProvider.get(),
        mainSchedulerProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory.
   */
  public static UpfrontKycOnboardingItemsProcessingPresenter_Factory create(
      Provider<UpfrontKycOnboardingItemsProcessingScreen> screenProvider,
      Provider<Application> appProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<AuthRouter> authRouterProvider,
      Provider<SignInRouter> signInRouterProvider,
      Provider<UpfrontKycOnboardingItemsProcessingRouter> routerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new UpfrontKycOnboardingItemsProcessingPresenter_Factory(
        screenProvider,
        appProvider,
        layoutInflaterProvider,
        coinbaseInternalProvider,
        authRouterProvider,
        signInRouterProvider,
        routerProvider,
        mainSchedulerProvider);
  }

  /**
   * Builds the presenter straight from resolved instances, with no providers involved.
   */
  public static UpfrontKycOnboardingItemsProcessingPresenter newUpfrontKycOnboardingItemsProcessingPresenter(
      UpfrontKycOnboardingItemsProcessingScreen screen,
      Application app,
      LayoutInflater layoutInflater,
      CoinbaseInternal coinbaseInternal,
      AuthRouter authRouter,
      SignInRouter signInRouter,
      UpfrontKycOnboardingItemsProcessingRouter router,
      Scheduler mainScheduler) {
    return new UpfrontKycOnboardingItemsProcessingPresenter(
        screen,
        app,
        layoutInflater,
        coinbaseInternal,
        authRouter,
        signInRouter,
        router,
        mainScheduler);
  }
}
