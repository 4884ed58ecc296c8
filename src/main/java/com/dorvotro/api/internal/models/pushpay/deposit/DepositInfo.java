package com.dorvotro.api.internal.models.pushpay.deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for the deposit details of a push payment, read from a top-level "data" list.
 */
public class DepositInfo {

    /**
     * A missing data key leaves this empty list; the lines keep the server's order.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }
}
