package com.dorvotro.android.quickstart;

/**
 * A setup step the user still has to take before buying or selling. The enum name is part of the
 * preference key "quickstart_item_show_NAME" that hides an item.
 */
public enum QuickstartItem {
    /**
     * Renaming a constant changes its preference key, so an item the user hid would show again.
     */
    REGION_UNSUPPORTED,
    VERIFY_PHONE_NUMBER,
    ADD_PAYMENT_METHOD,
    VERIFY_IDENTITY
}
