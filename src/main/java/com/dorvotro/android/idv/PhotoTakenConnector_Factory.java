/*
 * Builds PhotoTakenConnector objects. The one shared factory keeps no state, and get(),
 * provideInstance() and newPhotoTakenConnector() each return a new connector on every call.
 */
package com.dorvotro.android.idv;

import dagger.internal.Factory;

public final class PhotoTakenConnector_Factory implements Factory<PhotoTakenConnector> {
  private static final PhotoTakenConnector_Factory INSTANCE = new PhotoTakenConnector_Factory();

  @Override
  public PhotoTakenConnector get() {
    return provideInstance();
  }

  public static PhotoTakenConnector provideInstance() {
    return new PhotoTakenConnector();
  }

  public static PhotoTakenConnector_Factory create() {
    return INSTANCE;
  }

  public static PhotoTakenConnector newPhotoTakenConnector() {
    return new PhotoTakenConnector();
  }
}
