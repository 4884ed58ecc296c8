/*
 * Payment methods read from the top-level "data" array; the list is empty, not null, when that key
 * is absent.
 */
package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsResponse {

    @SerializedName("data")
    private List<PaymentMethod> mPaymentMethods = new ArrayList<>();

    public List<PaymentMethod> getPaymentMethods() {
        return mPaymentMethods;
    }
}
