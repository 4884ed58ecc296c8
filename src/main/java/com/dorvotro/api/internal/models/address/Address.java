package com.dorvotro.api.internal.models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the answer to an address creation, read from a top-level "data" object.
 */
public class Address {

    /**
     * Null when the answer has no data object.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Check for null before reading id or state.
     */
    public Data getData() {
        return data;
    }

    /** The stored address. */
    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("state")
        @Expose
        private String state;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }
    }
}
