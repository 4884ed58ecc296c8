/*
 * Fills the login manager field of a ContactsAutoCompleteAdapter from one provider. injectMembers
 * rejects a null instance, then asks the provider for a value on each call. injectMLoginManager
 * does the same for a provider passed in, without the null check.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ContactsAutoCompleteAdapter.
 */
public final class ContactsAutoCompleteAdapter_MembersInjector implements MembersInjector<ContactsAutoCompleteAdapter> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public ContactsAutoCompleteAdapter_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails later, at
    // get.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<ContactsAutoCompleteAdapter> create(Provider<LoginManager> mLoginManagerProvider) {
    return new ContactsAutoCompleteAdapter_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(ContactsAutoCompleteAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on each call, so each adapter receives whatever the provider hands out at that
    // moment.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(ContactsAutoCompleteAdapter instance, Provider<LoginManager> mLoginManagerProvider) {
    // A null instance throws a NullPointerException on the field write.
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
