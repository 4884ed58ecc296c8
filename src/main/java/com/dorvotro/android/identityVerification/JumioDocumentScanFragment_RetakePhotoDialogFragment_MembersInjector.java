/*
 * Sets the event bus on the retake-photo dialog nested in the document-scan fragment.
 * injectMembers and the static injectMBus both read one value from the single provider into mBus.
 */
package com.dorvotro.android.identityVerification;

import com.dorvotro.android.identityVerification.JumioDocumentScanFragment.RetakePhotoDialogFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JumioDocumentScanFragment_RetakePhotoDialogFragment_MembersInjector
    implements MembersInjector<RetakePhotoDialogFragment> {
  private final Provider<Bus> mBusProvider;

  public JumioDocumentScanFragment_RetakePhotoDialogFragment_MembersInjector(
      Provider<Bus> mBusProvider) {  
    // Checked only with assertions enabled. Otherwise a null provider fails at its first get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<RetakePhotoDialogFragment> create(
      Provider<Bus> mBusProvider) {  
    return new JumioDocumentScanFragment_RetakePhotoDialogFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(RetakePhotoDialogFragment instance) {  
    // Rejects a null dialog before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * No null check here; a null instance throws at the field write.
   */
  public static void injectMBus(
      RetakePhotoDialogFragment instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }
}
