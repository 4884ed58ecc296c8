/*
 * Fills the LoginManager field of an UpdateWidgetPriceService: the injector keeps the provider
 * given to create or the constructor, and injectMembers asks it for a value on each call, so the
 * instance gets what the provider returns at that moment.
 */
package com.dorvotro.android.widgets;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for UpdateWidgetPriceService.
 */
public final class UpdateWidgetPriceService_MembersInjector implements MembersInjector<UpdateWidgetPriceService> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public UpdateWidgetPriceService_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    assert mLoginManagerProvider != null;
    // The assert above runs only when Java assertions are enabled.
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<UpdateWidgetPriceService> create(Provider<LoginManager> mLoginManagerProvider) {
    return new UpdateWidgetPriceService_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(UpdateWidgetPriceService instance) {
    // Null instances are refused with an explicit NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Sets the field from a provider passed in, without needing an injector instance.
   */
  public static void injectMLoginManager(UpdateWidgetPriceService instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
