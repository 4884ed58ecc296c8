/*
 * Dagger factory that builds a StateLockedPresenter from its screen, login manager and Application
 * providers, asking each provider again on every get().
 */
package com.dorvotro.android.signin.state.locked;

import android.app.Application;

import com.dorvotro.api.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateLockedPresenter_Factory implements Factory<StateLockedPresenter> {
  private final Provider<StateLockedScreen> screenProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Application> applicationProvider;

  public StateLockedPresenter_Factory(Provider<StateLockedScreen> screenProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Application> applicationProvider) {
    this.screenProvider = screenProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StateLockedPresenter get() {
    // Nothing is cached here: every call builds a new presenter, so any reuse within a
    // @ControllerScope comes from the component, not from this factory.
    return new StateLockedPresenter(screenProvider.get(), loginManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Takes the providers in the constructor's order.
   */
  public static StateLockedPresenter_Factory create(Provider<StateLockedScreen> screenProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Application> applicationProvider) {
    return new StateLockedPresenter_Factory(screenProvider, loginManagerProvider, applicationProvider);
  }
}
