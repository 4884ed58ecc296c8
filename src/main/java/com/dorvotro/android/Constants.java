package com.dorvotro.android;

/**
 * Values shared by several screens.
 */
public class Constants {

    /**
     * Preference key under which the rate notice state is stored, as a RateNoticeState name.
     */
    public static final String KEY_RATE_NOTICE_STATE = "account_rate_notice_state";

    public static final String SUPPORT_EMAIL = "support@dorvotro.com";

    /**
     * Where the app-rating notice stands: never shown yet, due to be shown, or dismissed for good.
     */
    public enum RateNoticeState {
        /**
         * Stored by name, so renaming a constant strands values already saved under the old name.
         */
        NOTICE_NOT_YET_SHOWN,
        SHOULD_SHOW_NOTICE,
        NOTICE_DISMISSED
    }
}
