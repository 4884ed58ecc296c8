/*
 * Supplies RetakeAndContinueConnector objects through the single stateless factory instance that
 * create() returns.
 */
package com.dorvotro.android.idv;

import dagger.internal.Factory;

public final class RetakeAndContinueConnector_Factory implements Factory<RetakeAndContinueConnector> {
  private static final RetakeAndContinueConnector_Factory INSTANCE = new RetakeAndContinueConnector_Factory();

  @Override
  public RetakeAndContinueConnector get() {
    // Each call yields a new connector with both flags at false, so callers that must share taps
    // have to reuse one result rather than call again.
    return provideInstance();
  }

  public static RetakeAndContinueConnector provideInstance() {
    return new RetakeAndContinueConnector();
  }

  public static RetakeAndContinueConnector_Factory create() {
    return INSTANCE;
  }

  public static RetakeAndContinueConnector newRetakeAndContinueConnector() {
    return new RetakeAndContinueConnector();
  }
}
