/*
 * One kind of identity document a country accepts, with a flag for whether its back side is
 * needed; the flag reads as false when the key is absent.
 */
package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JumioProfileSupportedIdType implements Serializable {

    @SerializedName("type")
    private JumioProfileType mType;

    @SerializedName("backside_image_required")
    private boolean mBacksideImageRequired;

    public JumioProfileType getType() {
        return mType;
    }

    public boolean isBacksideImageRequired() {
        return mBacksideImageRequired;
    }
}
