package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A buy or sell as the server recorded it.
 */
public class Transfer {

    /**
     * Only the id is read; Gson skips every other field of the answer.
     */
    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }
}
