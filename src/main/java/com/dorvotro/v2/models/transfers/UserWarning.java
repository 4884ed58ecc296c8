/*
 * One entry of a Transfer's user_warnings list, read by Gson as an id and the message text.
 */
package com.dorvotro.v2.models.transfers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserWarning {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("message")
    @Expose
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
