/*
 * Fills ChartsFragment's bus and dbManager fields from two Dagger providers, either together
 * through injectMembers or one at a time through the static helpers.
 */
package com.dorvotro.android.pricechart;

import com.dorvotro.android.db.DatabaseManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartsFragment_MembersInjector implements MembersInjector<ChartsFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  public ChartsFragment_MembersInjector(Provider<Bus> busProvider, Provider<DatabaseManager> dbManagerProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider is accepted here.
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert dbManagerProvider != null;
    this.dbManagerProvider = dbManagerProvider;
  }

  public static MembersInjector<ChartsFragment> create(Provider<Bus> busProvider, Provider<DatabaseManager> dbManagerProvider) {  
      return new ChartsFragment_MembersInjector(busProvider, dbManagerProvider);
  }

  @Override
  public void injectMembers(ChartsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether it gets a shared instance depends on the
    // provider's scope.
    instance.bus = busProvider.get();    instance.dbManager = dbManagerProvider.get();  
  }

  public static void injectBus(ChartsFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectDbManager(ChartsFragment instance, Provider<DatabaseManager> dbManagerProvider) {
    instance.dbManager = dbManagerProvider.get();
  }
}
