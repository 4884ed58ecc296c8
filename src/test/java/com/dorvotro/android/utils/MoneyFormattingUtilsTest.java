/*
 * Checks the money formatting helpers and CurrencyUtils' address check. Each test runs under the
 * US locale, which is set before it and restored after it, because the expected strings depend on
 * the locale's grouping and decimal symbols.
 */
package com.dorvotro.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvotro.api.internal.models.currency.Data;

import java.util.Locale;

import org.joda.money.BigMoney;
import org.joda.money.Money;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MoneyFormattingUtilsTest {

    private Locale mLocale;

    @Before
    public void usLocale() {
        // Saved so that the changed JVM-wide default does not leak into other tests run in the
        // same process.
        mLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    private static BigMoney btc(String amount) {
        return BigMoney.parse("BTC " + amount);
    }

    @Test
    public void bitcoinShowsAtLeastFourDecimalsOrWholeBits() {
        // Trailing zeros are cut down to four decimals, while 0.00012345 keeps all eight; a null
        // unit shows BTC, just as the BTC unit does.
        assertEquals("1.5000 BTC", MoneyFormattingUtils.formatMoney(btc("1.50000000"), "BTC"));
        assertEquals("0.00012345 BTC", MoneyFormattingUtils.formatMoney(btc("0.00012345"), (String) null));
        // 0.0000125 BTC is 12.5 bits and shows as 12, with no decimals; the unit name matches in
        // either case, Bits or bits.
        assertEquals("12 bits", MoneyFormattingUtils.formatMoney(btc("0.0000125"), "Bits"));
        // Bits are rounded after scaling, not before.
        assertEquals("123 bits", MoneyFormattingUtils.formatMoneyRounded(btc("0.00012345"), 4, "bits"));
        // In BTC the same amount is rounded to the four decimals asked for, 0.0001, which in bits
        // would be 100 rather than the 123 above.
        assertEquals("0.0001 BTC", MoneyFormattingUtils.formatMoneyRounded(btc("0.00012345"), 4, "BTC"));
    }

    @Test
    public void fiatShowsItsSymbolWhateverTheBitcoinUnit() {
        // A fiat amount ignores the bitcoin unit argument and shows its own symbol, two decimals
        // and US grouping.
        assertEquals("$1,234.50", MoneyFormattingUtils.formatMoney(Money.parse("USD 1234.5"), "bits"));
        assertEquals("1,234.50", MoneyFormattingUtils.formatMoneyWithoutCurrency(Money.parse("USD 1234.5"), "BTC"));
    }

    @Test
    public void anAddressMustMatchTheCurrencyRegexWhenThereIsOne() {
        CurrencyUtils utils = new CurrencyUtils();
        // This model carries an address regex; the next one has a null regex.
        Data btc = Data.builder().setCode("BTC").setName("Bitcoin").setColor("#F7931A").setExponent(8)
                .setAddressRegex("^[13][a-km-zA-HJ-NP-Z1-9]{25,34}$").setUriScheme("bitcoin")
                .setCanBuy(true).setCanSell(true).setPriceAlertsEnabled(true).build();
        Data open = Data.builder().setCode("XYZ").setName("Open").setColor("#000000").setExponent(2)
                .setAddressRegex(null).setUriScheme("xyz")
                .setCanBuy(false).setCanSell(false).setPriceAlertsEnabled(false).build();

        // The first string fits the regex's leading 1 or 3 and its length; the second, starting
        // with 0x, does not.
        assertTrue(utils.validateAddress(btc, "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"));
        assertFalse(utils.validateAddress(btc, "0xde0B295669a9FD93d5F28D9Ec85E40f4cb697BAe"));
        // With a null regex any string is accepted.
        assertTrue(utils.validateAddress(open, "anything"));
    }
}
