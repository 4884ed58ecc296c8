package com.dorvotro.v2.models.transfers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A buy or sell quote or commit, with any warnings the server has for the user.
 */
public class Transfer {

    /**
     * Null when the reply has no "data".
     */
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Starts empty, so a reply without "user_warnings" gives an empty list that callers can loop
     * over without a null check.
     */
    @SerializedName("user_warnings")
    @Expose
    private List<UserWarning> userWarnings = new ArrayList<>();

    public Data getData() {
        return data;
    }

    public List<UserWarning> getUserWarnings() {
        return userWarnings;
    }
}
