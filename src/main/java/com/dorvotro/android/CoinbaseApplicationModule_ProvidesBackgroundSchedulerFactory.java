/*
 * Stateless Dagger factory for the background scheduler; one static instance serves every caller
 * because the provider method it calls is static.
 */
package com.dorvotro.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;

public final class CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory implements Factory<Scheduler> {
  private static final CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory INSTANCE = new CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory();

  @Override
  public Scheduler get() {
    // Calls the static provider on every get(); no result is kept here.
    return Preconditions.checkNotNull(CoinbaseApplicationModule.providesBackgroundScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory create() {
    return INSTANCE;
  }
}
