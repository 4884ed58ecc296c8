/*
 * Fills the bus and login manager fields of a SlidingDrawerFragment, each from its own Provider.
 * injectMembers sets both fields, and the static helpers set one field each. The constructor and
 * create only store the providers. Nothing is fetched until injection, when get is called once per
 * field.
 */
package com.dorvotro.android.ui;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlidingDrawerFragment_MembersInjector
    implements MembersInjector<SlidingDrawerFragment> {
  private final Provider<Bus> mBusProvider;
  private final Provider<LoginManager> mLoginManagerProvider;

  public SlidingDrawerFragment_MembersInjector(
      Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<SlidingDrawerFragment> create(
      Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {  
      return new SlidingDrawerFragment_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(SlidingDrawerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is set before the login manager, and only after the null check above.
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(SlidingDrawerFragment instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }

  /**
   * Uses the provider passed in, not a stored one, so no injector is needed; a null fragment
   * throws NullPointerException at the field write.
   */
  public static void injectMLoginManager(
      SlidingDrawerFragment instance, Provider<LoginManager> mLoginManagerProvider) {  
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
