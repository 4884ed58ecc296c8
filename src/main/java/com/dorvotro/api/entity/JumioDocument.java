package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The identity documents accepted in one country.
 */
public class JumioDocument implements Serializable {

    public static class Country implements Serializable {

        @SerializedName("code")
        private String mCode;

        public String getCode() {
            return mCode;
        }
    }

    @SerializedName("country")
    private Country mCountry;

    @SerializedName("supported_id_types")
    private List<JumioProfileSupportedIdType> mSupportedIdTypes = new ArrayList<>();

    public Country getCountry() {
        return mCountry;
    }

    public List<JumioProfileSupportedIdType> getSupportedIdTypes() {
        return mSupportedIdTypes;
    }
}
