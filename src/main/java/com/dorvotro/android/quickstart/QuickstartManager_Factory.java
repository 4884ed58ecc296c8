/*
 * Builds a QuickstartManager by calling its constructor directly, with a login manager, a context
 * and a bus. Each is fetched from its provider on every get(), and no module is involved.
 */
package com.dorvotro.android.quickstart;

import android.content.Context;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickstartManager_Factory implements Factory<QuickstartManager> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  public QuickstartManager_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up at the
    // first get().
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public QuickstartManager get() {
    // Arguments are fetched in constructor order: login manager, then context, then bus.
    return new QuickstartManager(
        loginManagerProvider.get(), contextProvider.get(), busProvider.get());
  }

  public static Factory<QuickstartManager> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider) {
    return new QuickstartManager_Factory(loginManagerProvider, contextProvider, busProvider);
  }
}
