/*
 * Single callback through which the presenter hands hint strings to the view.
 */
package com.dorvotro.android.signin.poa.photo;

public interface UpfrontKycProofOfAddressPhotoScreen {
    void populateHints(String[] hints);
}
