package com.dorvotro.android.utils;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;

/**
 * Formats amounts in the user's currency for the screens that are handed one.
 */
public class MoneyFormatterUtil {

    private final LoginManager mLoginManager;

    @Inject
    public MoneyFormatterUtil(LoginManager loginManager) {
        mLoginManager = loginManager;
    }

    public CurrencyUnit getCurrencyUnit() {
        return mLoginManager.getCurrencyUnit();
    }

    /**
     * An amount of the user's currency with its symbol, e.g. "$6,500.00".
     */
    public String format(String amount) {
        // amount must be a decimal string. The cast picks the bitcoin-unit overload, since a bare
        // null would also fit the CurrencyType one.
        return MoneyUtils.formatMoney(MoneyUtils.moneyFromValue(getCurrencyUnit().getCode(), amount),
                (String) null);
    }
}
