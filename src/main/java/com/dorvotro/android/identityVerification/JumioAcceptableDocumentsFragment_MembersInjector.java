/*
 * Sets the event bus on the acceptable-documents fragment. Both injectMembers and the static
 * injectMBus read one value from the single provider into mBus.
 */
package com.dorvotro.android.identityVerification;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JumioAcceptableDocumentsFragment_MembersInjector
    implements MembersInjector<JumioAcceptableDocumentsFragment> {
  private final Provider<Bus> mBusProvider;

  public JumioAcceptableDocumentsFragment_MembersInjector(Provider<Bus> mBusProvider) {  
    // Checked only with assertions enabled. Otherwise a null provider fails at its first get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<JumioAcceptableDocumentsFragment> create(
      Provider<Bus> mBusProvider) {  
    return new JumioAcceptableDocumentsFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(JumioAcceptableDocumentsFragment instance) {  
    if (instance == null) {
      // Rejects a null fragment before the provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * No null check here; a null instance throws at the field write.
   */
  public static void injectMBus(
      JumioAcceptableDocumentsFragment instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }
}
