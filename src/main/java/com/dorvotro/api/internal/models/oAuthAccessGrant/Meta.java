/*
 * Gson data holder for a JSON object with four string keys: send_limit_amount,
 * send_limit_currency, name and send_limit_period. Each key maps to one private field through
 * @SerializedName, and each field has a plain getter and setter with no checks, so any key missing
 * from the JSON leaves its field null.
 */
package com.dorvotro.api.internal.models.oAuthAccessGrant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("send_limit_amount")
    @Expose
    private String sendLimitAmount;
    @SerializedName("send_limit_currency")
    @Expose
    private String sendLimitCurrency;
    /**
     *
     * @return
     *     The sendLimitAmount
     */
    public String getSendLimitAmount() {
        return sendLimitAmount;
    }

    /**
     *
     * @param sendLimitAmount
     *     The send_limit_amount
     */
    public void setSendLimitAmount(String sendLimitAmount) {
        this.sendLimitAmount = sendLimitAmount;
    }

    /**
     *
     * @return
     *     The sendLimitCurrency
     */
    public String getSendLimitCurrency() {
        return sendLimitCurrency;
    }

    /**
     *
     * @param sendLimitCurrency
     *     The send_limit_currency
     */
    public void setSendLimitCurrency(String sendLimitCurrency) {
        this.sendLimitCurrency = sendLimitCurrency;
    }

    @SerializedName("name")
    @Expose
    private String name;
    /**
     *
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The period is free text, and no set of allowed values is enforced here.
     */
    @SerializedName("send_limit_period")
    @Expose
    private String sendLimitPeriod;

    /**
     *
     * @return
     *     The sendLimitPeriod
     */
    public String getSendLimitPeriod() {
        return sendLimitPeriod;
    }

    /**
     *
     * @param sendLimitPeriod
     *     The send_limit_period
     */
    public void setSendLimitPeriod(String sendLimitPeriod) {
        this.sendLimitPeriod = sendLimitPeriod;
    }

}
