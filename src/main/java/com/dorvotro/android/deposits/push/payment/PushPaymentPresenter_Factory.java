/*
 * Builds PushPaymentPresenter instances for Dagger from five providers: the screen, the
 * Application, the snack bar wrapper, the repository map keyed by RepositoryType, and the main
 * scheduler. get delegates to provideInstance, which resolves each provider and calls the
 * presenter's constructor. create wraps providers without resolving them, and
 * newPushPaymentPresenter takes ready values.
 */
package com.dorvotro.android.deposits.push.payment;

import android.app.Application;

import com.dorvotro.android.ui.SnackBarWrapper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

public final class PushPaymentPresenter_Factory implements Factory<PushPaymentPresenter> {
  private final Provider<PushPayment.Screen> screenProvider;

  private final Provider<Application> contextProvider;

  private final Provider<SnackBarWrapper> snackBarWrapperProvider;

  private final Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Stores the providers only; none is queried until a presenter is requested.
   */
  public PushPaymentPresenter_Factory(Provider<PushPayment.Screen> screenProvider, Provider<Application> contextProvider, Provider<SnackBarWrapper> snackBarWrapperProvider, Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.screenProvider = screenProvider;
    this.contextProvider = contextProvider;
    this.snackBarWrapperProvider = snackBarWrapperProvider;
    this.repositoriesProvider = repositoriesProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Each call yields a new presenter built from freshly resolved dependencies.
   */
  @Override
  public PushPaymentPresenter get() {  
    return provideInstance(screenProvider, contextProvider, snackBarWrapperProvider, repositoriesProvider, mainSchedulerProvider);
  }

  /**
   * Resolves the providers in constructor order. The Application is passed in the constructor's
   * context position, and the repository map is passed whole so the presenter can choose an entry
   * later.
   */
  public static PushPaymentPresenter provideInstance(Provider<PushPayment.Screen> screenProvider, Provider<Application> contextProvider, Provider<SnackBarWrapper> snackBarWrapperProvider, Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new PushPaymentPresenter(screenProvider.get(), contextProvider.get(), snackBarWrapperProvider.get(), repositoriesProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can obtain a factory through a static method.
   */
  public static PushPaymentPresenter_Factory create(Provider<PushPayment.Screen> screenProvider, Provider<Application> contextProvider, Provider<SnackBarWrapper> snackBarWrapperProvider, Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new PushPaymentPresenter_Factory(screenProvider, contextProvider, snackBarWrapperProvider, repositoriesProvider, mainSchedulerProvider);
  }

  /**
   * Bypasses providers and passes the given values straight to the constructor, in the same order
   * provideInstance uses.
   */
  public static PushPaymentPresenter newPushPaymentPresenter(PushPayment.Screen screen, Application context, SnackBarWrapper snackBarWrapper, Map<RepositoryType, Provider<PushPayment.Repository>> repositories, Scheduler mainScheduler) {
    return new PushPaymentPresenter(screen, context, snackBarWrapper, repositories, mainScheduler);
  }
}
