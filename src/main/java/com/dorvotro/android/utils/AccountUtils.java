package com.dorvotro.android.utils;

import android.app.Application;
import android.content.Context;

import com.dorvotro.android.db.AccountORM;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.v2.models.account.Data;

import java.util.List;

import org.joda.money.Money;

/**
 * Helpers over the user's v2 accounts.
 */
public class AccountUtils {

    /**
     * The account's balance in its own currency, e.g. 0.5 BTC.
     */
    public static Money getAccountBalanceMoney(Data account) {
        // An unknown currency code, or an amount that is not a decimal number, makes
        // moneyFromValue throw.
        return MoneyUtils.moneyFromValue(account.getBalance().getCurrency(), account.getBalance().getAmount());
    }

    /**
     * The account's balance converted to the user's native currency, e.g. 1000.00 USD.
     */
    public static Money getAccountNativeBalanceMoney(Data account) {
        return MoneyUtils.moneyFromValue(account.getNativeBalance().getCurrency(), account.getNativeBalance().getAmount());
    }

    /**
     * True when one of the accounts stored by the last sync is an ETH account.
     */
    public static boolean hasEthAccount(Context context) {
        // The database is open only for the read. The finally closes it even when listing throws.
        DatabaseManager dbManager = new DatabaseManager((Application) context.getApplicationContext());
        List<Data> accounts;
        try {
            accounts = AccountORM.list(dbManager.openDatabase());
        } finally {
            dbManager.closeDatabase();
        }
        // An empty list gives false. The first ETH account found ends the search.
        for (Data account : accounts) {
            if (CurrencySelectorLayout.Currency.fromString(account.getCurrency()) == CurrencySelectorLayout.Currency.ETH) {
                return true;
            }
        }
        return false;
    }
}
