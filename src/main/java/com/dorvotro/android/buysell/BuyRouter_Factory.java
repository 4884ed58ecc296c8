/*
 * Each get() call makes a new buy router on the screen the provider returns, then hands it to the
 * members injector before returning it.
 */
package com.dorvotro.android.buysell;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a buy router on the abstract buy/sell screen, then runs member injection on it.
 */
public final class BuyRouter_Factory implements Factory<BuyRouter> {
  private final MembersInjector<BuyRouter> buyRouterMembersInjector;

  private final Provider<AbstractBuySellScreen> screenProvider;

  public BuyRouter_Factory(
      MembersInjector<BuyRouter> buyRouterMembersInjector,
      Provider<AbstractBuySellScreen> screenProvider) {
    // These asserts run only when assertions are enabled; without them a null argument is stored
    // and fails later, in get().
    assert buyRouterMembersInjector != null;
    this.buyRouterMembersInjector = buyRouterMembersInjector;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
  }

  @Override
  public BuyRouter get() {
    BuyRouter instance = new BuyRouter(screenProvider.get());
    // Member injection comes after the constructor, so injected fields are still unset while the
    // constructor runs.
    buyRouterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BuyRouter> create(
      MembersInjector<BuyRouter> buyRouterMembersInjector,
      Provider<AbstractBuySellScreen> screenProvider) {
    return new BuyRouter_Factory(buyRouterMembersInjector, screenProvider);
  }
}
