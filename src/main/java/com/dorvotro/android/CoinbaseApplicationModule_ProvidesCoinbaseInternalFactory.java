/*
 * Dagger factory that derives the internal API from the login manager through the static module
 * method.
 */
package com.dorvotro.android;

import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoinbaseApplicationModule_ProvidesCoinbaseInternalFactory implements Factory<CoinbaseInternal> {
  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The constructor makes no null check, so a null provider fails only on the first get().
   */
  public CoinbaseApplicationModule_ProvidesCoinbaseInternalFactory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public CoinbaseInternal get() {
    // Fetches a LoginManager first, then asks it for its internal API; a null from that call
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        CoinbaseApplicationModule.providesCoinbaseInternal(loginManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinbaseApplicationModule_ProvidesCoinbaseInternalFactory create(Provider<LoginManager> loginManagerProvider) {
    return new CoinbaseApplicationModule_ProvidesCoinbaseInternalFactory(loginManagerProvider);
  }
}
