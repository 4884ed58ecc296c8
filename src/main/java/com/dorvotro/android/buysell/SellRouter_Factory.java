/*
 * Each get() call makes a new sell router on the screen the provider returns, then hands it to the
 * members injector before returning it.
 */
package com.dorvotro.android.buysell;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a sell router on the abstract buy/sell screen, then runs member injection on it.
 */
public final class SellRouter_Factory implements Factory<SellRouter> {
  private final MembersInjector<SellRouter> sellRouterMembersInjector;

  private final Provider<AbstractBuySellScreen> screenProvider;

  public SellRouter_Factory(
      MembersInjector<SellRouter> sellRouterMembersInjector,
      Provider<AbstractBuySellScreen> screenProvider) {
    // These asserts run only when assertions are enabled; without them a null argument is stored
    // and fails later, in get().
    assert sellRouterMembersInjector != null;
    this.sellRouterMembersInjector = sellRouterMembersInjector;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
  }

  @Override
  public SellRouter get() {
    SellRouter instance = new SellRouter(screenProvider.get());
    // Member injection comes after the constructor, so injected fields are still unset while the
    // constructor runs.
    sellRouterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SellRouter> create(
      MembersInjector<SellRouter> sellRouterMembersInjector,
      Provider<AbstractBuySellScreen> screenProvider) {
    return new SellRouter_Factory(sellRouterMembersInjector, screenProvider);
  }
}
