/*
 * Sets the login manager and bus fields of a CardFormFragment from providers kept since
 * construction. create is a static shortcut for the constructor. injectMembers null-checks the
 * fragment and writes both fields, the login manager first. injectMLoginManager and injectMBus
 * each write one field from a provider passed in on that call.
 */
package com.dorvotro.android.paymentmethods.card;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CardFormFragment.
 */
public final class CardFormFragment_MembersInjector implements MembersInjector<CardFormFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public CardFormFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // The asserts only run when assertions are enabled, so a null provider can otherwise reach
    // get() and throw there.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<CardFormFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new CardFormFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(CardFormFragment instance) {
    // A null fragment is rejected explicitly, with a message, before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field comes from its own provider's get() at injection time.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * There is no null check, so a null fragment fails on the field write.
   */
  public static void injectMLoginManager(CardFormFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(CardFormFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
