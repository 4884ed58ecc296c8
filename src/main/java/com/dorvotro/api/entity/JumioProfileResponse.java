package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

public class JumioProfileResponse {

    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }
}
