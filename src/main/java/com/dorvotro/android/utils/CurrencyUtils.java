/*
 * Checks a wallet address against the optional regular expression carried in a currency's data. A
 * currency with no pattern accepts any address.
 */
package com.dorvotro.android.utils;

import com.dorvotro.android.ApplicationScope;
import com.dorvotro.api.internal.models.currency.Data;

import java.util.regex.Pattern;

import javax.inject.Inject;

@ApplicationScope
public class CurrencyUtils {

    @Inject
    public CurrencyUtils() {
    }

    /**
     * find() accepts a match anywhere in the address, so only anchors in the pattern force a
     * whole-string match. The pattern is compiled again on each call.
     */
    public boolean validateAddress(final Data currencyData, final String address) {
        boolean validAddress = true;
        if (currencyData.getAddressRegex() != null) {
            Pattern p = Pattern.compile(currencyData.getAddressRegex());
            validAddress = p.matcher(address).find();
        }
        return validAddress;
    }
}
