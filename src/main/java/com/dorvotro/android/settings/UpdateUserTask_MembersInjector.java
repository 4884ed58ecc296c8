/*
 * Sets the login manager and bus fields of an UpdateUserTask from two providers held since
 * construction. injectMembers fills both fields in one call, login manager first. The static
 * injectM methods each set a single field from a provider passed with the call, and they do not
 * check the instance for null.
 */
package com.dorvotro.android.settings;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for UpdateUserTask.
 */
public final class UpdateUserTask_MembersInjector implements MembersInjector<UpdateUserTask> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public UpdateUserTask_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<UpdateUserTask> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new UpdateUserTask_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(UpdateUserTask instance) {
    // A null task gets an explicit NullPointerException with a message before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(UpdateUserTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(UpdateUserTask instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
