/*
 * Builds a RefWatcherWrapper on demand by passing the Application from the stored provider to its
 * constructor. Each call to get asks the provider again and creates a new wrapper. create is a
 * static shortcut for the constructor.
 */
package com.dorvotro.android.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefWatcherWrapper_Factory implements Factory<RefWatcherWrapper> {
  private final Provider<Application> applicationContextProvider;

  public RefWatcherWrapper_Factory(Provider<Application> applicationContextProvider) {  
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RefWatcherWrapper get() {  
    return new RefWatcherWrapper(applicationContextProvider.get());
  }

  public static Factory<RefWatcherWrapper> create(
      Provider<Application> applicationContextProvider) {  
    return new RefWatcherWrapper_Factory(applicationContextProvider);
  }
}
