/*
 * Builds InAppIdentityDocumentScanRouter from a provided ActionBarController, following the same
 * factory pattern. get() resolves the provider again for each new router, create() wraps a
 * provider, and newInAppIdentityDocumentScanRouter accepts a controller that is already in hand.
 */
package com.dorvotro.android.idv;

import com.dorvotro.android.ui.ActionBarController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppIdentityDocumentScanRouter_Factory implements Factory<InAppIdentityDocumentScanRouter> {
  private final Provider<ActionBarController> controllerProvider;

  public InAppIdentityDocumentScanRouter_Factory(Provider<ActionBarController> controllerProvider) {  
    this.controllerProvider = controllerProvider;  
  }

  @Override 
  public InAppIdentityDocumentScanRouter get() {  
    return provideInstance(controllerProvider);  
  }

  public static InAppIdentityDocumentScanRouter provideInstance(Provider<ActionBarController> controllerProvider) {  
    // The controller is fetched at this moment, not when the factory is built, so each router gets
    // whatever the provider returns at that time.
    return new InAppIdentityDocumentScanRouter(controllerProvider.get());  
  }

  public static InAppIdentityDocumentScanRouter_Factory create(Provider<ActionBarController> controllerProvider) {  
    return new InAppIdentityDocumentScanRouter_Factory(controllerProvider);  
  }

  public static InAppIdentityDocumentScanRouter newInAppIdentityDocumentScanRouter(ActionBarController controller) {  
    return new InAppIdentityDocumentScanRouter(controller);  
  }
}
