package com.dorvotro.v2.models.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An account of the user, in its own currency, with the balance also given in the user's native
 * currency.
 */
public class Data {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * In this account's own currency, such as BTC.
     */
    @SerializedName("balance")
    @Expose
    private Balance balance;

    /**
     * The same balance in the user's native currency, such as USD, so accounts in different
     * currencies can be compared.
     */
    @SerializedName("native_balance")
    @Expose
    private Balance nativeBalance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public Balance getBalance() {
        return balance;
    }

    public Balance getNativeBalance() {
        return nativeBalance;
    }
}
