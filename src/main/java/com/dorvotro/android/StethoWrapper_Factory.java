/*
 * Dagger factory that builds a StethoWrapper from the Application its provider supplies. get
 * resolves the provider and calls the constructor on every call, so no instance is shared.
 * Construction goes straight through the constructor, so unlike the module factories there is no
 * null check.
 */
package com.dorvotro.android;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StethoWrapper_Factory implements Factory<StethoWrapper> {
  private final Provider<Application> contextProvider;

  public StethoWrapper_Factory(Provider<Application> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public StethoWrapper get() {  
    return provideInstance(contextProvider);
  }

  public static StethoWrapper provideInstance(Provider<Application> contextProvider) {
    return new StethoWrapper(contextProvider.get());
  }

  public static StethoWrapper_Factory create(Provider<Application> contextProvider) {  
    return new StethoWrapper_Factory(contextProvider);
  }

  /**
   * Builds a wrapper from an Application that is already resolved, without going through the
   * provider.
   */
  public static StethoWrapper newStethoWrapper(Application context) {
    return new StethoWrapper(context);
  }
}
