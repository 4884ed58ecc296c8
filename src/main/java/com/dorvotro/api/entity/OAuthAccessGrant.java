/*
 * Gson model of a third-party application's request for access to the user: the redirect URI, the
 * scope asked for, and the application's name and icon.
 */
package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

public class OAuthAccessGrant {

    /**
     * The meta block of the grant request and answer.
     */
    public static class Meta extends com.dorvotro.api.internal.models.oAuthAccessGrant.Meta {
    }

    /**
     * The third-party application that asks for access.
     */
    public static class Application {

        @SerializedName("name")
        private String mName;

        @SerializedName("icon_url")
        private String mIconUrl;

        public String getName() {
            return mName;
        }

        public String getIconUrl() {
            return mIconUrl;
        }
    }

    @SerializedName("redirect_uri")
    private String mRedirectUri;

    /**
     * The scope is kept as the single string the server sends, not split into parts.
     */
    @SerializedName("scope")
    private String mScope;

    /**
     * Null when the JSON carries no application object.
     */
    @SerializedName("application")
    private Application mApplication;

    public String getRedirectUri() {
        return mRedirectUri;
    }

    public String getScope() {
        return mScope;
    }

    public Application getApplication() {
        return mApplication;
    }
}
