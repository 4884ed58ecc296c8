/*
 * Builds DepositPendingPresenter instances for Dagger from three providers. get resolves the
 * screen, the repository map and the router on every call and passes them to the presenter's
 * package-private constructor.
 */
package com.dorvotro.android.deposits.push.payment;

import com.dorvotro.android.ui.SuccessRouter;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DepositPendingPresenter_Factory implements Factory<DepositPendingPresenter> {
  private final Provider<DepositPending.Screen> screenProvider;

  private final Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider;

  private final Provider<SuccessRouter> routerProvider;

  /**
   * Keeps the providers only; nothing is resolved until get or provideInstance runs.
   */
  public DepositPendingPresenter_Factory(Provider<DepositPending.Screen> screenProvider, Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider, Provider<SuccessRouter> routerProvider) {
    this.screenProvider = screenProvider;
    this.repositoriesProvider = repositoriesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DepositPendingPresenter get() {  
    return provideInstance(screenProvider, repositoriesProvider, routerProvider);
  }

  /**
   * Reads each provider once, in constructor order, so a presenter can be built without holding a
   * factory instance.
   */
  public static DepositPendingPresenter provideInstance(Provider<DepositPending.Screen> screenProvider, Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider, Provider<SuccessRouter> routerProvider) {
    return new DepositPendingPresenter(screenProvider.get(), repositoriesProvider.get(), routerProvider.get());
  }

  /**
   * Equivalent to the constructor: it wraps the providers without resolving them.
   */
  public static DepositPendingPresenter_Factory create(Provider<DepositPending.Screen> screenProvider, Provider<Map<RepositoryType, Provider<PushPayment.Repository>>> repositoriesProvider, Provider<SuccessRouter> routerProvider) {
    return new DepositPendingPresenter_Factory(screenProvider, repositoriesProvider, routerProvider);
  }

  /**
   * Takes already-resolved values instead of providers, for callers that hold the screen, the map
   * and the router themselves.
   */
  public static DepositPendingPresenter newDepositPendingPresenter(DepositPending.Screen screen, Map<RepositoryType, Provider<PushPayment.Repository>> repositories, SuccessRouter router) {
    return new DepositPendingPresenter(screen, repositories, router);
  }
}
