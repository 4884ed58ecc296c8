/*
 * Checks NumberFormatter with a fixed US locale. Fiat amounts use the currency's own digits,
 * crypto amounts have their own rule, and large numbers switch to a one-decimal word form.
 */
package com.dorvotro.android.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Currency;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberFormatterTest {

    private final NumberFormatter formatter =
            new NumberFormatter(RuntimeEnvironment.getApplication(), Locale.US);

    @Test
    public void fiatAmountsUseTheCurrencyDigitsAndFourBelowOne() {
        Currency usd = Currency.getInstance("USD");
        assertEquals("$1,234.50", formatter.formatFiatAmount(new BigDecimal("1234.5"), usd));
        // Below one the fraction widens to four digits, so 0.5 shows as $0.5000 rather than $0.50.
        assertEquals("$0.5000", formatter.formatFiatAmount(new BigDecimal("0.5"), usd));
        // Yen has no minor digits, so 1234.25 loses its fraction.
        assertEquals("¥1,234", formatter.formatFiatAmount(new BigDecimal("1234.25"),
                Currency.getInstance("JPY")));
        // 999,999.99 is still written in full; one million switches to the word form with one
        // decimal.
        assertEquals("$999,999.99", formatter.formatFiatAmount(new BigDecimal("999999.99"), usd));
        assertEquals("$1.0 million", formatter.formatFiatAmount(new BigDecimal("1000000.00"), usd));
    }

    @Test
    public void cryptoAmountsShowEightDecimalsOnlyAboveOneUnit() {
        assertEquals("1.50000000", formatter.formatCryptoAmount(new BigDecimal("1.5")));
        assertEquals("2", formatter.formatCryptoAmount(new BigDecimal("2.00000001")));
        // 2,500,000 takes the word form, as fiat amounts do.
        assertEquals("2.5 million", formatter.formatCryptoAmount(new BigDecimal("2500000")));
    }

    @Test
    public void largeNumbersTakeAWordAndRoundTheTenthsWithCarry() {
        assertEquals("999,999", formatter.formatNumber(BigInteger.valueOf(999999)));
        // 1,250,000 is 1.25 million and its tenths round to 1.3.
        assertEquals("1.3 million", formatter.formatNumber(BigInteger.valueOf(1250000)));
        // 1.96 million rounds its tenths up with a carry into the units, giving 2.0 rather than
        // 1.10.
        assertEquals("2.0 million", formatter.formatNumber(BigInteger.valueOf(1960000)));
        assertEquals("4.2 billion", formatter.formatNumber(BigInteger.valueOf(4200000000L)));
        // Ten to the eighteenth is the largest word tested.
        assertEquals("1.0 quintillion", formatter.formatNumber(BigInteger.TEN.pow(18)));
    }
}
