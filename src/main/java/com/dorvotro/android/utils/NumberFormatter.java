/*
 * Turns fiat, crypto and whole-number amounts into display strings for one locale. Each public
 * formatter sends any amount whose long value is at least one million to formatLargeNumber. That
 * method shortens the amount to one leading group, one decimal and a localized scale word from the
 * string resources. Smaller amounts go through a DecimalFormat built for the stored locale. The
 * Context is used only to look up those scale words.
 */
package com.dorvotro.android.utils;

import android.content.Context;

import com.dorvotro.android.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class NumberFormatter {
    private final Context mContext;
    private final Locale mLocale;

    private static final String SPACE = " ";
    private static final int MILLION = 1000000;
    private static final int SMALL_FIAT_DIGITS = 4;
    private static final int CRYPTO_DIGITS = 8;
    private static final int THOUSAND = 1000;

    /**
     * Scale words in ascending powers of a thousand: entry 0 is for 10^6, and each later entry is
     * a thousand times larger. formatLargeNumber picks an entry from this list by index.
     */
    private static final List<Integer> NUMBER_STRING_RESOURCES = Arrays.asList(
            R.string.million,
            R.string.billion,
            R.string.trillion,
            R.string.quadrillion,
            R.string.quintillion,
            R.string.sextillion,
            R.string.septillion,
            R.string.octillion,
            R.string.nonillion,
            R.string.decillion
    );

    /**
     * Inject the context so this class can use localized strings.
     * The default locale is read once at construction time.
     */
    public NumberFormatter(Context context) {
        this.mContext = context;
        this.mLocale = Locale.getDefault();
    }


    
    /**
     * Package-private constructor that takes a fixed locale instead of reading the default.
     */
    NumberFormatter(Context context, Locale locale) {
        this.mContext = context;
        this.mLocale = locale;
    }

    public String formatFiatAmount(BigDecimal amount, Currency currency) {
        String formattedAmount;
        // longValue() drops the fraction, so 999999.99 still takes the regular path below.
        if (amount.longValue() >= MILLION) {
            formattedAmount = formatLargeNumber(amount.toBigInteger());
        } else {
            // format a regular number
            DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(mLocale);
            // Amounts strictly between 0 and 1 get four fixed decimals, so 0.5 shows as 0.5000.
            // Zero, negatives and amounts of 1 or more use the currency's default digits, for
            // example 2 for USD.
            if (amount.doubleValue() > 0 && amount.doubleValue() < 1) {
                format.setMaximumFractionDigits(SMALL_FIAT_DIGITS);
                format.setMinimumFractionDigits(SMALL_FIAT_DIGITS);
            } else {
                format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
                format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
            }
            formattedAmount = format.format(amount);
        }
        // The symbol, in its form for mLocale, is prefixed on both paths, including the
        // large-number one.
        return currency.getSymbol(mLocale) + formattedAmount;
    }

    public String formatCryptoAmount(BigDecimal amount) {
        if (amount.longValue() >= MILLION) {
            // Large amounts of crypto are shown with a million/billion/... suffix
            return formatLargeNumber(amount.toBigInteger());
        }
        NumberFormat format = DecimalFormat.getInstance(mLocale);
        // Scaling the fractional part by 10^8 tests whether it exceeds one unit in the eighth
        // decimal. For example, 1.5 gives 50000000 and shows decimals, while 2 gives 0 and shows
        // none. A fraction of exactly 0.00000001 gives 1, which is not above 1, so it prints with
        // no decimals.
        if (amount.remainder(BigDecimal.ONE).multiply(BigDecimal.valueOf(Math.pow(10, CRYPTO_DIGITS)))
                .doubleValue() > 1) {
            // Raising the minimum to eight also lifts the maximum to eight, so these amounts
            // always show exactly eight decimals.
            format.setMinimumFractionDigits(CRYPTO_DIGITS);
        } else {
            // Whole amounts, and fractions at or below the threshold, print with no fractional
            // digits.
            format.setMaximumFractionDigits(0);
        }
        return format.format(amount);
    }

    public String formatNumber(BigInteger amount) {
        // Uses the same million threshold as the other formatters: 1000000 becomes a scaled
        // string, while 999999 prints in full with grouping.
        if (amount.longValue() >= MILLION) {
            return formatLargeNumber(amount);
        }
        return DecimalFormat.getInstance(mLocale).format(amount);
    }

    private String formatLargeNumber(BigInteger amount) {
        if (amount.longValue() < MILLION) {
            throw new IllegalArgumentException("formatLargeNumber should only be used for numbers larger than 1 " +
                    "million");
        }
        // Starting at -2 means the two divisions needed for a value in the millions leave index at
        // 0, the million entry.
        int index = -2;
        BigInteger remainingBits = BigInteger.valueOf(0);
        // Divides by a thousand until the value is under a thousand. remainingBits keeps only the
        // last remainder, the three digits just below the leading group. Trace for 1234567: 1234
        // remainder 567 with index -1, then 1 remainder 234 with index 0.
        while (amount.longValue() >= THOUSAND) {
            index++;
            BigInteger[] divResult = amount.divideAndRemainder(BigInteger.valueOf(THOUSAND));
            amount = divResult[0];
            remainingBits = divResult[1];
        }
        // An index of 10 or more is past the last scale word in the list.
        if (index >= NUMBER_STRING_RESOURCES.size()) {
            throw new IllegalArgumentException("formatLargeNumber should only be used for numbers smaller than 1" +
                    " decillion");
        }

        // This format is used only to read the locale's decimal separator.
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(mLocale);
        format.setMaximumIntegerDigits(1);
        // Rounds the three remainder digits to a tenth: 234 gives 2, so the number reads "1.2".
        // Any remainder of 950 or more rounds to 10.
        long tenths = Math.round(remainingBits.longValue() / 100.0);
        // Rounding up to a full unit carries into the integer part
        if (tenths == 10) {
            // For example, 1960000 leaves 1 with remainder 960, which rounds to 10 tenths and is
            // shown as 2.0.
            amount = amount.add(BigInteger.ONE);
            tenths = 0;
        }
        // Built by string concatenation, so the leading group has no grouping separator. The
        // result looks like "1.2 " plus the scale word, with the locale's separator in place of
        // the dot.
        return amount.toString() +
                format.getDecimalFormatSymbols().getDecimalSeparator() +
                tenths +
                SPACE +
                mContext.getString(NUMBER_STRING_RESOURCES.get(index));
    }
}
