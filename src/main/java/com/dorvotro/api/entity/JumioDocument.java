/*
 * Gson model of the identity documents one country accepts, read from the "data" object of an
 * Envelope. Each supported type says whether the back side is needed too, and as a Serializable
 * the whole document can travel between screens as an extra.
 */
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

    /** The answer that carries one document. */
    public static class Envelope {
        @SerializedName("data")
        private JumioDocument mData;

        public JumioDocument getData() {
            return mData;
        }
    }

    @SerializedName("country")
    private Country mCountry;

    /**
     * Starts empty, so a reply without supported_id_types reads as an empty list rather than null.
     */
    @SerializedName("supported_id_types")
    private List<JumioProfileSupportedIdType> mSupportedIdTypes = new ArrayList<>();

    public Country getCountry() {
        return mCountry;
    }

    public List<JumioProfileSupportedIdType> getSupportedIdTypes() {
        return mSupportedIdTypes;
    }
}
