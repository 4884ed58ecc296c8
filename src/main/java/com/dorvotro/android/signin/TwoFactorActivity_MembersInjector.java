/*
 * Fills the mLoginManager and bus fields of a TwoFactorActivity from two providers, calling get on
 * each once per injection. This means the activity receives whatever instances the providers
 * return at that moment.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoFactorActivity_MembersInjector implements MembersInjector<TwoFactorActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;
  private final Provider<Bus> busProvider;

  public TwoFactorActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> busProvider) {  
    // The asserts act only when assertions are enabled; otherwise a null provider surfaces later,
    // when injectMembers calls get.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TwoFactorActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> busProvider) {  
      return new TwoFactorActivity_MembersInjector(mLoginManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(TwoFactorActivity instance) {  
    // A null activity is rejected before either field is set.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mLoginManager = mLoginManagerProvider.get();  
    instance.bus = busProvider.get();
  }

  /**
   * The static helpers set one field each from a provider, independently of injectMembers.
   */
  public static void injectMLoginManager(TwoFactorActivity instance, Provider<LoginManager> mLoginManagerProvider) {    
    instance.mLoginManager = mLoginManagerProvider.get();  
  }

  public static void injectBus(TwoFactorActivity instance, Provider<Bus> busProvider) {    
    instance.bus = busProvider.get();  
  }
}
