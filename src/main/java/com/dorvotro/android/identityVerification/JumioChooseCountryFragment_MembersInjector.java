/*
 * Gives the choose-country fragment its event bus and login manager. injectMembers reads one value
 * from each provider and sets mBus before mLoginManager. The static helpers each set a single
 * field.
 */
package com.dorvotro.android.identityVerification;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JumioChooseCountryFragment_MembersInjector
    implements MembersInjector<JumioChooseCountryFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public JumioChooseCountryFragment_MembersInjector(
      Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {  
    // The asserts only run with assertions enabled. Otherwise a null provider fails when
    // injectMembers calls it.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<JumioChooseCountryFragment> create(
      Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {  
    return new JumioChooseCountryFragment_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(JumioChooseCountryFragment instance) {  
    if (instance == null) {
      // A null fragment is rejected before either provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the bus provider throws, mLoginManager stays unset.
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance throws at the field write.
   */
  public static void injectMBus(
      JumioChooseCountryFragment instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(
      JumioChooseCountryFragment instance, Provider<LoginManager> mLoginManagerProvider) {  
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
