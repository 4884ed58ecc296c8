package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An account of the user; passed between screens as a Serializable extra.
 */
public class Account implements Serializable {

    /**
     * Gson matches the JSON names in SerializedName, not the constant names, so a constant can be
     * renamed without changing what is read.
     */
    public enum Type {
        @SerializedName("wallet") WALLET,
        @SerializedName("vault") VAULT,
        @SerializedName("fiat") FIAT
    }

    @SerializedName("id")
    private String mId;

    @SerializedName("type")
    private Type mType;

    public String getId() {
        return mId;
    }

    public Type getType() {
        return mType;
    }
}
