/*
 * Fills the bus and loginManager fields of a StateDisclosureActivity from two providers. Each
 * provider is asked once per injection, so every activity gets whatever instance its provider
 * returns at that moment.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateDisclosureActivity_MembersInjector implements MembersInjector<StateDisclosureActivity> {
  private final Provider<Bus> busProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public StateDisclosureActivity_MembersInjector(Provider<Bus> busProvider, Provider<LoginManager> loginManagerProvider) {  
    // These asserts act only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<StateDisclosureActivity> create(Provider<Bus> busProvider, Provider<LoginManager> loginManagerProvider) {  
      return new StateDisclosureActivity_MembersInjector(busProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(StateDisclosureActivity instance) {  
    // A null activity is rejected before either field is touched.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.bus = busProvider.get();  
    instance.loginManager = loginManagerProvider.get();
  }

  /**
   * The static helpers set a single field from a provider, for callers that inject one member at a
   * time.
   */
  public static void injectBus(StateDisclosureActivity instance, Provider<Bus> busProvider) {    
    instance.bus = busProvider.get();  
  }

  public static void injectLoginManager(StateDisclosureActivity instance, Provider<LoginManager> loginManagerProvider) {    
    instance.loginManager = loginManagerProvider.get();  
  }
}
