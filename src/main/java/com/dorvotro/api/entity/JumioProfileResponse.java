/*
 * Gson model of the server's answer about an identity profile: its id, the kind of document and
 * the country code it was made for.
 */
package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

public class JumioProfileResponse {

    @SerializedName("id")
    private String mId;

    @SerializedName("id_type")
    private JumioProfileType mIdType;

    @SerializedName("country_code")
    private String mCountryCode;

    public String getId() {
        return mId;
    }

    public JumioProfileType getIdType() {
        return mIdType;
    }

    public String getCountryCode() {
        return mCountryCode;
    }
}
