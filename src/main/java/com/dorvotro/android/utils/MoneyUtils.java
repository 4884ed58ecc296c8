package com.dorvotro.android.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.EnumSet;

import org.joda.money.BigMoney;
import org.joda.money.BigMoneyProvider;
import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

/**
 * The money formatting helpers of MoneyFormattingUtils, plus formatting with options and building
 * Money from the API's string values.
 */
public class MoneyUtils extends MoneyFormattingUtils {

    /**
     * Changes to the plain formatMoney output: drop the currency symbol or code, or round the
     * amount to 8 decimal places first.
     */
    public enum Options {
        EXCLUDE_CURRENCY_SYMBOL,
        ROUND_8_DIGITS
    }

    public static String formatMoney(BigMoneyProvider moneyProvider, String bitcoinUnit, EnumSet<Options> options) {
        // Any unit other than "bits", in any case, is treated as BTC. That includes null.
        CurrencyType currencyType = "bits".equalsIgnoreCase(bitcoinUnit) ? CurrencyType.BITS : CurrencyType.BTC;
        return formatMoney(moneyProvider, currencyType, options);
    }

    public static String formatMoney(BigMoneyProvider moneyProvider, CurrencyType currencyType, EnumSet<Options> options) {
        BigMoney money = moneyProvider.toBigMoney();
        if (options.contains(Options.ROUND_8_DIGITS)) {
            // Only rounds down to 8 places; shorter amounts keep their scale.
            if (money.getScale() > 8) {
                // HALF_EVEN at 8 places: 0.123456785 becomes 0.12345678, and 0.123456795 becomes
                // 0.12345680.
                money = money.withScale(8, RoundingMode.HALF_EVEN);
            }
        }
        if (options.contains(Options.EXCLUDE_CURRENCY_SYMBOL)) {
            return formatMoneyWithoutCurrency(money, currencyType);
        }
        return formatMoney(money, currencyType);
    }

    /**
     * Builds Money from an API currency code and amount string, e.g. ("BTC", "0.5"). Extra decimal
     * places beyond the currency's are rounded HALF_EVEN.
     */
    public static Money moneyFromValue(String currency, String value) {
        // Throws for a code that is not a known currency, or a value that is null or not a decimal
        // number. "0.123" in USD becomes 0.12.
        return Money.of(CurrencyUnit.of(currency), new BigDecimal(value), RoundingMode.HALF_EVEN);
    }
}
