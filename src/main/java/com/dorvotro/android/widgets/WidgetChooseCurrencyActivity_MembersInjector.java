/*
 * Supplies the LoginManager field of a WidgetChooseCurrencyActivity: the injector holds the
 * provider passed to create or the constructor, and each injectMembers call asks that provider for
 * a value, so the activity receives what it returns at that moment.
 */
package com.dorvotro.android.widgets;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for WidgetChooseCurrencyActivity.
 */
public final class WidgetChooseCurrencyActivity_MembersInjector implements MembersInjector<WidgetChooseCurrencyActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public WidgetChooseCurrencyActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<WidgetChooseCurrencyActivity> create(Provider<LoginManager> mLoginManagerProvider) {
    return new WidgetChooseCurrencyActivity_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(WidgetChooseCurrencyActivity instance) {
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
  public static void injectMLoginManager(WidgetChooseCurrencyActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
