/*
 * Gson reads an account's transactions from the top-level "data" array into Data objects; a
 * missing key leaves the initial empty list.
 */
package com.dorvotro.v2.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The transactions of one account, newest first.
 */
public class Transactions {

    @SerializedName("data")
    @Expose
    private List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }
}
