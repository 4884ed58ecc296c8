/*
 * Sets the LoginManager field of an UpdateWidgetBalanceService: create or the constructor keeps a
 * provider, and each injectMembers call asks it for a fresh value, so the instance gets whatever
 * the provider hands out at that moment.
 */
package com.dorvotro.android.widgets;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for UpdateWidgetBalanceService.
 */
public final class UpdateWidgetBalanceService_MembersInjector implements MembersInjector<UpdateWidgetBalanceService> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public UpdateWidgetBalanceService_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // This check runs only when Java assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<UpdateWidgetBalanceService> create(Provider<LoginManager> mLoginManagerProvider) {
    return new UpdateWidgetBalanceService_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(UpdateWidgetBalanceService instance) {
    // A null instance fails with this explicit message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Static form for the one field, taking the provider as an argument instead of an injector's
   * own.
   */
  public static void injectMLoginManager(UpdateWidgetBalanceService instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
