/*
 * View contract the presenter drives: showing the list and toggling progress.
 */
package com.dorvotro.android.signin.poa.items;

public interface UpfrontKycOnboardingItemsProcessingScreen {
    void showOnboardingVerifications();
    void showProgress();
    void hideProgress();
}
