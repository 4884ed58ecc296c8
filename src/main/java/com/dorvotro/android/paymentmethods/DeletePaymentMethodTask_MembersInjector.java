/*
 * Writes both injected fields of a DeletePaymentMethodTask from providers kept since construction,
 * the login manager first and the bus second. create wraps the constructor, and injectMembers
 * checks for a null task before setting both fields. The two static methods each set one field
 * from a provider passed in on that call.
 */
package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for DeletePaymentMethodTask.
 */
public final class DeletePaymentMethodTask_MembersInjector implements MembersInjector<DeletePaymentMethodTask> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public DeletePaymentMethodTask_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // These asserts only check when assertions are enabled, so a null provider can be stored and
    // only fail at get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<DeletePaymentMethodTask> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new DeletePaymentMethodTask_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(DeletePaymentMethodTask instance) {
    // A null task is refused with a message that names the cause, rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so each provider decides on its own whether to return a
    // shared or a new object.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(DeletePaymentMethodTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Sets only the bus and leaves the login manager field as it was.
   */
  public static void injectMBus(DeletePaymentMethodTask instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
