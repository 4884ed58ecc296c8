// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import java.util.ArrayList;

/** The countries a shipping address may be in. */
public class ShippingAddressRequirements {
    private final ArrayList<String> mAllowedCountryCodes = new ArrayList<>();

    private ShippingAddressRequirements() {}

    public ArrayList<String> getAllowedCountryCodes() {
        return mAllowedCountryCodes;
    }
}
