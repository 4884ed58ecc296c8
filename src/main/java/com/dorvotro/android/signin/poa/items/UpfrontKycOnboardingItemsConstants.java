package com.dorvotro.android.signin.poa.items;

// Argument keys used by the upfront KYC onboarding items flow.
public class UpfrontKycOnboardingItemsConstants {
    /**
     * Holds the document type picked on the acceptable documents screen.
     */
    public static final String CATEGORY = "category";

    // a list of user restrictions passed along between the screens of this flow
    public static final String ASYNC_RESTRICTIONS = "async_restrictions";
}
