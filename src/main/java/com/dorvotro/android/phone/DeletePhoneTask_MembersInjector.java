/*
 * Writes the bus and login manager fields of a DeletePhoneTask from providers kept since
 * construction, the bus first. create is a static shortcut for the constructor. injectMembers
 * refuses a null task and then sets both fields. injectMBus and injectMLoginManager each set one
 * field from a provider passed in on that call.
 */
package com.dorvotro.android.phone;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for DeletePhoneTask.
 */
public final class DeletePhoneTask_MembersInjector implements MembersInjector<DeletePhoneTask> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public DeletePhoneTask_MembersInjector(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    // These asserts only check with assertions enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<DeletePhoneTask> create(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    return new DeletePhoneTask_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(DeletePhoneTask instance) {
    // A null task is refused with a clear message before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two providers are asked separately, and each field is set from its own provider.
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(DeletePhoneTask instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only the login manager, leaving mBus as it was.
   */
  public static void injectMLoginManager(DeletePhoneTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
