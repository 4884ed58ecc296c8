/*
 * Phone numbers read from the top-level "data" array; the list is empty, not null, when the key is
 * absent.
 */
package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumbersResponse {

    @SerializedName("data")
    private List<PhoneNumber> mPhoneNumbers = new ArrayList<>();

    public List<PhoneNumber> getPhoneNumbers() {
        return mPhoneNumbers;
    }
}
