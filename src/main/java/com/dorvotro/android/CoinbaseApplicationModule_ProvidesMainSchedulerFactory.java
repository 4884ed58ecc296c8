/*
 * Stateless Dagger factory for the main-thread scheduler, kept as a single static instance.
 */
package com.dorvotro.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;

public final class CoinbaseApplicationModule_ProvidesMainSchedulerFactory implements Factory<Scheduler> {
  private static final CoinbaseApplicationModule_ProvidesMainSchedulerFactory INSTANCE = new CoinbaseApplicationModule_ProvidesMainSchedulerFactory();

  @Override
  public Scheduler get() {
    // Each get() calls the static provider again, which converts the RxJava 2 main-thread
    // scheduler into an RxJava 1 one.
    return Preconditions.checkNotNull(CoinbaseApplicationModule.providesMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinbaseApplicationModule_ProvidesMainSchedulerFactory create() {
    return INSTANCE;
  }
}
