/*
 * Gson model of an access grant answer: whether it is authorized (false when the key is absent)
 * and the grant it concerns.
 */
package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

public class OAuthAccessGrantResponse {

    @SerializedName("authorized")
    private boolean mAuthorized;

    @SerializedName("access_grant")
    private OAuthAccessGrant mAccessGrant;

    public boolean getAuthorized() {
        return mAuthorized;
    }

    public OAuthAccessGrant getAccessGrant() {
        return mAccessGrant;
    }
}
