package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public enum JumioProfileType {
    @SerializedName("passport") PASSPORT,
    @SerializedName("drivers_license") DRIVERS_LICENSE,
    @SerializedName("id_card") ID_CARD;

    /**
     * The value the server uses, which is what the upload sends as id_type.
     */
    @Override
    public String toString() {
        // Locale.US keeps the lowercasing fixed under any device locale; ID_CARD always gives
        // id_card.
        return name().toLowerCase(Locale.US);
    }
}
