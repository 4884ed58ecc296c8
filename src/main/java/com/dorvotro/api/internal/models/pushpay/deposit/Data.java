package com.dorvotro.api.internal.models.pushpay.deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of push payment deposit details, such as an IBAN; highlight marks a line to stand out.
 */
public class Data {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The detail itself, such as the IBAN, shown beside its title.
     */
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * A boxed Boolean: a missing key keeps false, but an explicit JSON null sets null, and
     * unboxing that throws.
     */
    @SerializedName("highlight")
    @Expose
    private Boolean highlight = false;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public Boolean getHighlight() {
        return highlight;
    }
}
