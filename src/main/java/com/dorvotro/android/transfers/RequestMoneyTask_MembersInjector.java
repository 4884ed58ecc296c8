/*
 * Fills a RequestMoneyTask's bus and login manager fields from two providers. The constructor, or
 * create, keeps the providers. injectMembers rejects a null task, then sets the bus before the
 * login manager, with one get per provider on each call. The static methods each set one field
 * from a provider passed in.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for RequestMoneyTask.
 */
public final class RequestMoneyTask_MembersInjector implements MembersInjector<RequestMoneyTask> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public RequestMoneyTask_MembersInjector(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    // Only enforced when Java assertions are enabled. Otherwise a null provider fails at its first
    // get.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<RequestMoneyTask> create(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    return new RequestMoneyTask_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(RequestMoneyTask instance) {
    if (instance == null) {
      // The check comes first, so no provider is asked for a value for a null task.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // Both gets run on every call, so injecting the same task twice may replace its objects.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(RequestMoneyTask instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  /**
   * Without a null check, a null task throws a NullPointerException on the assignment.
   */
  public static void injectMLoginManager(RequestMoneyTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
