/*
 * Dagger factory for the failure presenter. get() goes through provideInstance, which pulls one
 * screen from the provider and builds a new presenter on every call. create wraps a provider,
 * while newStateIdologyFailurePresenter builds a presenter from a screen already in hand, with no
 * provider involved.
 */
package com.dorvotro.android.signin.idology.failure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateIdologyFailurePresenter_Factory implements Factory<StateIdologyFailurePresenter> {
  private final Provider<StateIdologyFailureScreen> screenProvider;

  public StateIdologyFailurePresenter_Factory(Provider<StateIdologyFailureScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public StateIdologyFailurePresenter get() {
    return provideInstance(screenProvider);
  }

  public static StateIdologyFailurePresenter provideInstance(Provider<StateIdologyFailureScreen> screenProvider) {
    return new StateIdologyFailurePresenter(screenProvider.get());
  }

  public static StateIdologyFailurePresenter_Factory create(Provider<StateIdologyFailureScreen> screenProvider) {
    return new StateIdologyFailurePresenter_Factory(screenProvider);
  }

  public static StateIdologyFailurePresenter newStateIdologyFailurePresenter(StateIdologyFailureScreen screen) {
    return new StateIdologyFailurePresenter(screen);
  }
}
