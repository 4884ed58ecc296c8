/*
 * Supplies the proof-of-address bitmap connector by calling the module's provides method on every
 * get(). Whether the same connector comes back each time depends on that module method. A null
 * result fails at once with a NullPointerException carrying the shown message, rather than being
 * injected.
 */
package com.dorvotro.android.event;

import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinbaseEventsModule_ProvidesProofOfAddressBitmapConnectorFactory implements
    Factory<ProofOfAddressBitmapConnector> {
  /**
   * The module is held as passed, and its provides method runs on every request.
   */
  private final CoinbaseEventsModule module;

  public CoinbaseEventsModule_ProvidesProofOfAddressBitmapConnectorFactory(
      CoinbaseEventsModule module) {
    this.module = module;
  }

  @Override
  public ProofOfAddressBitmapConnector get() {
    return provideInstance(module);
  }

  public static ProofOfAddressBitmapConnector provideInstance(CoinbaseEventsModule module) {
    return proxyProvidesProofOfAddressBitmapConnector(module);
  }

  public static CoinbaseEventsModule_ProvidesProofOfAddressBitmapConnectorFactory create(
      CoinbaseEventsModule module) {
    return new CoinbaseEventsModule_ProvidesProofOfAddressBitmapConnectorFactory(module);
  }

  public static ProofOfAddressBitmapConnector proxyProvidesProofOfAddressBitmapConnector(
      CoinbaseEventsModule instance) {
    // checkNotNull returns the value unchanged when it is non-null and throws otherwise.
    return Preconditions.checkNotNull(instance.providesProofOfAddressBitmapConnector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
