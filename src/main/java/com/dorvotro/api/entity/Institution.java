package com.dorvotro.api.entity;

/**
 * Banks that can be linked by signing in to them; the rest are added by hand.
 */
public enum Institution {
    AMEX("American Express"),
    BANK_OF_AMERICA("Bank of America"),
    CHASE("Chase"),
    CITI("Citi"),
    US_BANK("US Bank"),
    USAA("USAA"),
    WELLS_FARGO("Wells Fargo");

    private final String mName;

    Institution(String name) {
        mName = name;
    }

    /**
     * The display name shown to people; name() still returns the constant, such as
     * BANK_OF_AMERICA.
     */
    public String getName() {
        return mName;
    }
}
