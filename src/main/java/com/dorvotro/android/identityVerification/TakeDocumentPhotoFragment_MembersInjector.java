/*
 * Sets the event bus on TakeDocumentPhotoFragment. injectMembers and the static injectMBus both
 * read one value from the single provider into mBus.
 */
package com.dorvotro.android.identityVerification;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeDocumentPhotoFragment_MembersInjector
    implements MembersInjector<TakeDocumentPhotoFragment> {
  private final Provider<Bus> mBusProvider;

  public TakeDocumentPhotoFragment_MembersInjector(Provider<Bus> mBusProvider) {  
    // Checked only with assertions enabled. Otherwise a null provider fails at its first get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<TakeDocumentPhotoFragment> create(Provider<Bus> mBusProvider) {  
    return new TakeDocumentPhotoFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(TakeDocumentPhotoFragment instance) {  
    // Rejects a null fragment before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * No null check; a null instance throws at the field write.
   */
  public static void injectMBus(
      TakeDocumentPhotoFragment instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }
}
