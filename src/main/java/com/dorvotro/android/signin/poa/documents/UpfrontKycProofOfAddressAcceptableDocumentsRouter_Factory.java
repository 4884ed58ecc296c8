/*
 * Builds routers for Dagger. The factory stores three providers, and each get() asks every
 * provider for a value and constructs a new router from them, so no router is kept between calls.
 * create wraps the providers, while the static
 * newUpfrontKycProofOfAddressAcceptableDocumentsRouter constructs a router directly from objects
 * the caller already has.
 */
package com.dorvotro.android.signin.poa.documents;

import com.dorvotro.android.signin.SignInRouter;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpfrontKycProofOfAddressAcceptableDocumentsRouter_Factory implements Factory<UpfrontKycProofOfAddressAcceptableDocumentsRouter> {
  private final Provider<ActionBarController> controllerProvider;

  private final Provider<SignInRouter> signInRouterProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  public UpfrontKycProofOfAddressAcceptableDocumentsRouter_Factory(Provider<ActionBarController> controllerProvider, Provider<SignInRouter> signInRouterProvider, Provider<AnalyticsTracking> analyticsTrackingProvider) {  
    this.controllerProvider = controllerProvider;
    
    this.signInRouterProvider = signInRouterProvider;
    
    this.analyticsTrackingProvider = analyticsTrackingProvider;
  }

  @Override 
  public UpfrontKycProofOfAddressAcceptableDocumentsRouter get() {  
    // Every call yields a new router; whether the collaborators are shared depends on how their
    // providers are scoped.
    return provideInstance(controllerProvider, signInRouterProvider, analyticsTrackingProvider);
  }

  public static UpfrontKycProofOfAddressAcceptableDocumentsRouter provideInstance(Provider<ActionBarController> controllerProvider, Provider<SignInRouter> signInRouterProvider, Provider<AnalyticsTracking> analyticsTrackingProvider) {  
    // Provider values are fetched in constructor parameter order: controller, sign-in router,
    // analytics.
    return new UpfrontKycProofOfAddressAcceptableDocumentsRouter(controllerProvider.get(), signInRouterProvider.get(), analyticsTrackingProvider.get());
  }

  public static UpfrontKycProofOfAddressAcceptableDocumentsRouter_Factory create(Provider<ActionBarController> controllerProvider, Provider<SignInRouter> signInRouterProvider, Provider<AnalyticsTracking> analyticsTrackingProvider) {  
    return new UpfrontKycProofOfAddressAcceptableDocumentsRouter_Factory(controllerProvider, signInRouterProvider, analyticsTrackingProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the three dependencies.
   */
  public static UpfrontKycProofOfAddressAcceptableDocumentsRouter newUpfrontKycProofOfAddressAcceptableDocumentsRouter(ActionBarController controller, SignInRouter signInRouter, AnalyticsTracking analyticsTracking) {  
    return new UpfrontKycProofOfAddressAcceptableDocumentsRouter(controller, signInRouter, analyticsTracking);
  }
}
