/*
 * Supplies the LoginManager field of a WidgetChooseAccountActivity: create or the constructor
 * stores a provider, and injectMembers asks it for a value on every call, so the activity holds
 * whatever the provider gives at injection time.
 */
package com.dorvotro.android.widgets;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for WidgetChooseAccountActivity.
 */
public final class WidgetChooseAccountActivity_MembersInjector implements MembersInjector<WidgetChooseAccountActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public WidgetChooseAccountActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<WidgetChooseAccountActivity> create(Provider<LoginManager> mLoginManagerProvider) {
    return new WidgetChooseAccountActivity_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(WidgetChooseAccountActivity instance) {
    // A null activity is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Static form for the single field: the provider comes as an argument instead of from an
   * injector.
   */
  public static void injectMLoginManager(WidgetChooseAccountActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
