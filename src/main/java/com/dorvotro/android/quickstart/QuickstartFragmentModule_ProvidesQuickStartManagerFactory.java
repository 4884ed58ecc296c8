/*
 * Dagger factory that gets a QuickstartManager from
 * QuickstartFragmentModule.providesQuickStartManager. On each get() it pulls the login manager and
 * bus from its providers and passes them to the module, which adds its fragment's context.
 */
package com.dorvotro.android.quickstart;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickstartFragmentModule_ProvidesQuickStartManagerFactory
    implements Factory<QuickstartManager> {
  private final QuickstartFragmentModule module;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bus> busProvider;

  public QuickstartFragmentModule_ProvidesQuickStartManagerFactory(
      QuickstartFragmentModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bus> busProvider) {
    // These null checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public QuickstartManager get() {
    // Both providers are queried before the module method runs, so a provider that throws stops
    // the call before any manager is built. A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesQuickStartManager(loginManagerProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickstartManager> create(
      QuickstartFragmentModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bus> busProvider) {
    return new QuickstartFragmentModule_ProvidesQuickStartManagerFactory(
        module, loginManagerProvider, busProvider);
  }
}
