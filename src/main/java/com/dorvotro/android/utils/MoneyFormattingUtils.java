/*
 * Turns money amounts into display strings for bitcoin and traditional currencies. Each overload
 * that takes a bitcoinUnit string maps it to a CurrencyType and delegates. The Joda-Money paths
 * rebuild the amount before printing. BTC amounts become whole bits at 1,000,000 per BTC, or keep
 * at least four decimal places. Other currencies print with their localized symbol. The
 * NumberFormat paths use the default locale, with fraction limits taken from CurrencyType or from
 * the title rules. No state is kept, and each call builds its own formatter.
 */
package com.dorvotro.android.utils;

import android.text.SpannableStringBuilder;

import com.dorvotro.api.entity.Account;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import org.joda.money.BigMoney;
import org.joda.money.BigMoneyProvider;
import org.joda.money.CurrencyUnit;
import org.joda.money.Money;
import org.joda.money.format.MoneyAmountStyle;
import org.joda.money.format.MoneyFormatter;
import org.joda.money.format.MoneyFormatterBuilder;

public class MoneyFormattingUtils {

    /**
     * Bits per bitcoin: every BITS path multiplies a BTC amount by this.
     */
    public static final BigDecimal BTC_BITS = BigDecimal.valueOf(1000000);
    public static final String BIT_CURRENCY_CODE = " bits";

    public static final BigMoney FIVE_DOLLARS = BigMoney.of(CurrencyUnit.USD, 5.0); //dollars

    public static String formatMoney(BigMoneyProvider moneyProvider, String bitcoinUnit) {
        // Only "bits", in any case, selects BITS; any other value, including null, selects BTC.
        CurrencyType currencyType = "bits".equalsIgnoreCase(bitcoinUnit) ? CurrencyType.BITS : CurrencyType.BTC;
        return formatMoney(moneyProvider, currencyType);
    }

    /**
     * You probably want to use formatMoney(BigMoneyProvider, String bitcoinUnit)
     */
    public static String formatMoney(BigMoneyProvider moneyProvider, CurrencyType currencyType) {
        MoneyFormatter formatter;
        // Only amounts whose code is BTC, in any case, take the bitcoin branches; for every other
        // currency, currencyType is ignored.
        boolean isCrypto = moneyProvider.toBigMoney().getCurrencyUnit().getCurrencyCode().equalsIgnoreCase("BTC");
        if (isCrypto) {
            if (currencyType == CurrencyType.BITS) {
                formatter = new MoneyFormatterBuilder().appendAmountLocalized().appendLiteral(BIT_CURRENCY_CODE).toFormatter();

                BigDecimal bits = moneyProvider.toBigMoney().getAmount().multiply(BTC_BITS);
                bits = bits.stripTrailingZeros();
                // stripTrailingZeros can leave a negative scale (100 becomes 1E+2), so setScale(0)
                // restores a plain whole number and rounds half-even; for example, 0.0000125 BTC
                // is 12.5 bits and prints as 12 bits.
                bits = bits.setScale(0, RoundingMode.HALF_EVEN);
                moneyProvider = BigMoney.of(moneyProvider.toBigMoney().getCurrencyUnit(), bits);
            } else {
                formatter = new MoneyFormatterBuilder().appendAmount(MoneyAmountStyle.LOCALIZED_NO_GROUPING).appendLiteral(" ").appendCurrencyCode().toFormatter();
                BigDecimal btc = moneyProvider.toBigMoney().getAmount();
                // Trailing zeros are dropped first, so only padding up to four places is added:
                // 1.50 becomes 1.5000, while 0.12345678 keeps all eight places.
                btc = btc.stripTrailingZeros();
                // BTC is shown with at least 4 decimal places
                if (btc.scale() < 4) {
                    btc = btc.setScale(4);
                }
                moneyProvider = BigMoney.of(moneyProvider.toBigMoney().getCurrencyUnit(), btc);
            }
        } else {
            // Other currencies print their localized symbol right before the grouped amount, with
            // no rescaling.
            formatter = new MoneyFormatterBuilder().appendCurrencySymbolLocalized().appendAmountLocalized().toFormatter();
        }

        return formatter.print(moneyProvider);
    }

    /**
     * Prints the provider's amount under the given currencyUnit rather than the provider's own
     * currency; only the number is carried over.
     */
    public static String formatMoneyWithCurrency(BigMoneyProvider moneyProvider, CurrencyUnit currencyUnit) {
        MoneyFormatter formatter;
        formatter = new MoneyFormatterBuilder().appendCurrencySymbolLocalized().appendAmountLocalized().toFormatter();
        BigDecimal value = moneyProvider.toBigMoney().getAmount();
        // Rounds half-even to the currency's default places, e.g. 1.005 at 2 places becomes 1.00.
        // Trailing zeros are then dropped, so 10.50 prints as 10.5.
        value = value.setScale(currencyUnit.getDefaultFractionDigits(), RoundingMode.HALF_EVEN);
        value = value.stripTrailingZeros();
        return formatter.print(Money.of(currencyUnit, value));
    }

    public static String formatMoneyWithoutCurrency(BigMoneyProvider moneyProvider, String bitcoinUnit) {
        CurrencyType currencyType = "bits".equalsIgnoreCase(bitcoinUnit) ? CurrencyType.BITS : CurrencyType.BTC;
        return formatMoneyWithoutCurrency(moneyProvider, currencyType);
    }

    /**
     * You probably want to use formatMoneyWithoutCurrency(BigMoneyProvider, String bitcoinUnit)
     */
    public static String formatMoneyWithoutCurrency(BigMoneyProvider moneyProvider, CurrencyType currencyType) {
        // Mirrors formatMoney step for step but adds no unit text, so bits print as a bare whole
        // number and other currencies print with no symbol.
        MoneyFormatter formatter;
        boolean isCrypto = moneyProvider.toBigMoney().getCurrencyUnit().getCurrencyCode().equalsIgnoreCase("BTC");
        if (isCrypto) {
            if (currencyType == CurrencyType.BITS) {
                formatter = new MoneyFormatterBuilder().appendAmountLocalized().toFormatter();

                BigDecimal bits = moneyProvider.toBigMoney().getAmount().multiply(BTC_BITS);
                bits = bits.stripTrailingZeros();
                bits = bits.setScale(0, RoundingMode.HALF_EVEN);
                moneyProvider = BigMoney.of(moneyProvider.toBigMoney().getCurrencyUnit(), bits);
            } else {
                formatter = new MoneyFormatterBuilder().appendAmount(MoneyAmountStyle.LOCALIZED_NO_GROUPING).toFormatter();
                BigDecimal btc = moneyProvider.toBigMoney().getAmount();
                btc = btc.stripTrailingZeros();
                if (btc.scale() < 4) {
                    btc = btc.setScale(4);
                }
                moneyProvider = BigMoney.of(moneyProvider.toBigMoney().getCurrencyUnit(), btc);
            }
        } else {
            formatter = new MoneyFormatterBuilder().appendAmountLocalized().toFormatter();
        }

        return formatter.print(moneyProvider);
    }


    public static String formatMoneyRounded(BigMoneyProvider moneyProvider, int scale, String bitcoinUnit) {
        CurrencyType currencyType = "bits".equalsIgnoreCase(bitcoinUnit) ? CurrencyType.BITS : CurrencyType.BTC;
        return formatMoneyRounded(moneyProvider, scale, currencyType);
    }

    /**
     * Rounds half-even to scale first, then formatMoney pads BTC back to four places; for example,
     * 1.23456 BTC at scale 2 becomes 1.23 and prints as 1.2300 BTC.
     */
    public static String formatMoneyRounded(BigMoneyProvider moneyProvider, int scale, CurrencyType currencyType) {
        BigMoney rounded = moneyProvider.toBigMoney();
        // BITS skips this step because formatMoney rounds to whole bits after multiplying.
        // Rounding BTC at scale 4 first would turn 0.00012345 into 100 bits instead of 123.
        if (currencyType != CurrencyType.BITS) {
            rounded = rounded.withScale(scale, RoundingMode.HALF_EVEN);
        }
        return formatMoney(rounded, currencyType);
    }

    public static String formatMoneyRounded(BigMoneyProvider moneyProvider, String bitcoinUnit) {
        CurrencyType currencyType = "bits".equalsIgnoreCase(bitcoinUnit) ? CurrencyType.BITS : CurrencyType.BTC;
        return formatMoneyRounded(moneyProvider, currencyType);
    }

    public static String formatMoneyRounded(BigMoneyProvider moneyProvider, CurrencyType currencyType) {
        // The default scale is the currency's decimal places capped at 4, so USD rounds to 2
        // places.
        return formatMoneyRounded(moneyProvider, Math.min(4, moneyProvider.toBigMoney().getCurrencyUnit().getDecimalPlaces()), currencyType);
    }

    public static String formatCurrencyAmount(String value, String code, String bitcoinUnit) {
        CurrencyType currencyType;
        if ("BTC".equalsIgnoreCase(code)) {
            currencyType = "bits".equalsIgnoreCase(bitcoinUnit) ? CurrencyType.BITS : CurrencyType.BTC;
        } else {
            currencyType = CurrencyType.TRADITIONAL;
        }
        // new BigDecimal throws NumberFormatException on a non-numeric value; because makePositive
        // is false, negatives keep their sign.
        return formatCurrencyAmount(new BigDecimal(value), false, currencyType);
    }

    public static String formatTransactionAmount(BigMoneyProvider amount, Account.Type accountType, String bitcoinUnit) {
        CurrencyType currencyType;
        currencyType = "bits".equalsIgnoreCase(bitcoinUnit) ? CurrencyType.BITS : CurrencyType.BTC;
        // Any currency other than BTC counts as fiat, yet bitcoinUnit still picks the grouping
        // style below.
        boolean isFiat = !amount.toBigMoney().getCurrencyUnit().equals(CurrencyUnit.getInstance("BTC"));

        MoneyFormatterBuilder builder = new MoneyFormatterBuilder();
        // The sign is written here as a literal and the number is made absolute later, so zero
        // shows "+" and negatives show exactly one "-".
        builder.appendLiteral(amount.toBigMoney().isPositiveOrZero() ? "+" : "-");
        // A currency symbol is added only for a fiat amount on a non-FIAT account.
        if (isFiat && accountType != Account.Type.FIAT) {
            builder.appendCurrencySymbolLocalized();
        }

        if (currencyType == CurrencyType.BTC) {
            builder.appendAmount(MoneyAmountStyle.LOCALIZED_NO_GROUPING);
        } else {
            builder.appendAmountLocalized();
        }

        MoneyFormatter formatter = builder.toFormatter();
        BigDecimal value;
        // Minimum places to pad to: 4 for BTC, 2 for fiat, 0 for bits.
        int decimalPlaces = 4;
        if (isFiat) {
            value = amount.toBigMoney().getAmount();
            decimalPlaces = 2;
        } else if (currencyType == CurrencyType.BITS) {
            amount = amount.toBigMoney().multipliedBy(MoneyFormattingUtils.BTC_BITS);
            decimalPlaces = 0;
            value = amount.toBigMoney().getAmount();
        } else {
            value = amount.toBigMoney().getAmount();
        }
        value = value.abs();
        value = value.stripTrailingZeros();
        // Padding only raises the scale and never rounds, so -0.5 BTC prints as -0.5000 and
        // 0.12345678 keeps eight places.
        if (value.scale() < decimalPlaces) {
            value = value.setScale(decimalPlaces);
        }
        // Bits are rounded half-even to whole numbers; for example, 0.0012345 BTC is 1234.5 bits
        // and prints as +1,234 in a comma-grouping locale.
        if (currencyType == CurrencyType.BITS && !isFiat) {
            value = value.setScale(0, RoundingMode.HALF_EVEN);
        }

        amount = BigMoney.of(amount.toBigMoney().getCurrencyUnit(), value);

        return formatter.print(amount);
    }

    public static String formatCurrencyForTitle(BigMoney amount, String bitcoinUnit) {
        // Titles show up to 4 fraction digits for BTC and 2 otherwise. The minimum is the
        // currency's default digits capped at 2, so USD -12.5 prints as $12.50 in a US locale.
        int maxFractionDigits = amount.getCurrencyUnit().getCode().equalsIgnoreCase("btc") ? 4 : 2;
        int minFractionDigits = Math.min(amount.getCurrencyUnit().getDefaultFractionDigits(), 2);
        boolean showBits = false;
        // Bits drop all fractions: the amount is scaled to bits and rounded half-even before it is
        // formatted.
        if (amount.getCurrencyUnit().getCode().equalsIgnoreCase("btc") && "bits".equalsIgnoreCase(bitcoinUnit)) {
            showBits = true;
            maxFractionDigits = 0;
            minFractionDigits = 0;
            amount = amount.multipliedBy(MoneyFormattingUtils.BTC_BITS);
            amount = amount.rounded(0, RoundingMode.HALF_EVEN);
        }
        // The title path always passes makePositive, so a negative amount is shown without its
        // sign.
        SpannableStringBuilder sb = new SpannableStringBuilder(formatCurrencyAmount(amount.getAmount().stripTrailingZeros(), true, maxFractionDigits, minFractionDigits));
        if (amount.getCurrencyUnit().getCode().equalsIgnoreCase("btc")) {
            if (showBits) {
                sb.append(" bits");
            } else {
                sb.append(" BTC");
            }
        } else {
            // Non-BTC currencies get the default locale's symbol prefixed, with no space.
            sb.insert(0, amount.getCurrencyUnit().getSymbol(Locale.getDefault()));
        }
        return sb.toString();
    }

    private static String formatCurrencyAmount(BigDecimal value, boolean makePositive, int max, int min) {
        // Follows the default locale's grouping and separators; NumberFormat itself rounds any
        // digits beyond max.
        NumberFormat currencyFormat = NumberFormat.getInstance(Locale.getDefault());

        currencyFormat.setMaximumFractionDigits(max);
        currencyFormat.setMinimumFractionDigits(min);

        //if this is for the title bar then we absolute value it
        if (makePositive && value.compareTo(BigDecimal.ZERO) == -1) {
            value = value.multiply(new BigDecimal(-1));
        }
        return currencyFormat.format(value);
    }

    public static String formatCurrencyAmount(BigDecimal value, boolean makePositive, CurrencyType currencyType) {
        Locale currentLocale = Locale.getDefault();
        NumberFormat currencyFormat = NumberFormat.getInstance(currentLocale);

        // Fraction limits come from the enum, so BTC shows 0.5 as 0.50 and keeps 0.12345678 in
        // full, while BITS shows whole numbers.
        currencyFormat.setMaximumFractionDigits(currencyType.maximumFractionDigits);
        currencyFormat.setMinimumFractionDigits(currencyType.minimumFractionDigits);

        if (currencyType == CurrencyType.BITS) {
            // BITS takes a BTC amount and scales it here, so 0.0000125 becomes 12.5, which
            // NumberFormat rounds half-even to 12.
            value = value.multiply(MoneyFormattingUtils.BTC_BITS);
        }
        //absolute value it when requested
        if (makePositive && value.compareTo(BigDecimal.ZERO) == -1) {
            value = value.multiply(new BigDecimal(-1));
        }
        return currencyFormat.format(value);
    }

    /**
     * Gives the maximum and minimum fraction digits for each display type; only
     * formatCurrencyAmount with a CurrencyType reads them.
     */
    public enum CurrencyType {
        BTC(8, 2),
        BTC_FUZZY(4, 2),
        BITS(0, 0),
        TRADITIONAL(2, 2);

        int maximumFractionDigits;
        int minimumFractionDigits;

        CurrencyType(int maximum, int minimum) {
            maximumFractionDigits = maximum;
            minimumFractionDigits = minimum;
        }
    }
}
