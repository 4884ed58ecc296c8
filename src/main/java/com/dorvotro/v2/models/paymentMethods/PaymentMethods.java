/*
 * Gson reads the answer's top-level "data" array into this list; it starts empty, so a missing key
 * gives an empty list.
 */
package com.dorvotro.v2.models.paymentMethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's payment methods.
 */
public class PaymentMethods {

    @SerializedName("data")
    @Expose
    private List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }
}
