package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber {

    @SerializedName("id")
    private String mId;

    /**
     * The server sends the number already masked; this class holds no full number.
     */
    @SerializedName("number_obfuscated")
    private String mNumberObfuscated;

    @SerializedName("verified")
    private boolean mVerified;

    public String getId() {
        return mId;
    }

    public String getNumberObfuscated() {
        return mNumberObfuscated;
    }

    public boolean getVerified() {
        return mVerified;
    }
}
