/*
 * Holds the rows of an asset's stats list. Each row is a StatsItem that pairs a value already
 * formatted by its caller with a localized title, description and icon. Title and description are
 * looked up from resources through the stored Context on every call, while the value string is
 * returned unchanged, so all number formatting must happen before construction. DailyVolume
 * differs from the other rows by also carrying the native currency code, which is inserted into
 * its description.
 */
package com.dorvotro.android.assets.stats;

import android.content.Context;

import com.dorvotro.android.R;

class AssetStatsItem {
    /**
     * Same shape as the other rows: the context serves only for string lookups, and the value must
     * already be ready for display.
     */
    static class AllTimeHigh implements StatsItem {
        private final Context mContext;
        private final String mValue;

        AllTimeHigh(final Context context, final String value) {
            mContext = context;
            mValue = value;
        }

        @Override
        public String getTitle() {
            return mContext.getString(R.string.assets_all_time_high);
        }

        @Override
        public String getValue() {
            return mValue;
        }

        @Override
        public String getDescription() {
            return mContext.getString(R.string.assets_all_time_high_description);
        }

        @Override
        public int getIconResourceId() {
            return R.drawable.assets_alltime_high;
        }
    }

    static class CirculatingSupply implements StatsItem {
        private final Context mContext;
        private final String mValue;

        CirculatingSupply(final Context context, final String value) {
            mContext = context;
            mValue = value;
        }

        @Override
        public String getTitle() {
            return mContext.getString(R.string.assets_circulating_supply);
        }

        @Override
        public String getValue() {
            return mValue;
        }

        @Override
        public String getDescription() {
            return mContext.getString(R.string.assets_circulating_supply_description);
        }

        @Override
        public int getIconResourceId() {
            return R.drawable.assets_circulating_supply;
        }
    }

    static class DailyVolume implements StatsItem {
        private final Context mContext;
        private final String mValue;
        /**
         * Currency code substituted into the description's format string; this is the only row
         * that takes such an argument.
         */
        private final String mNativeCurrency;

        DailyVolume(final Context context, final String value, final String nativeCurrency) {
            mContext = context;
            mValue = value;
            mNativeCurrency = nativeCurrency;
        }

        @Override
        public String getTitle() {
            return mContext.getString(R.string.assets_daily_volume);
        }

        @Override
        public String getValue() {
            return mValue;
        }

        @Override
        public String getDescription() {
            // Passes mNativeCurrency as a format argument, so with "USD" that code fills the
            // resource's placeholder; the title stays fixed.
            return mContext.getString(R.string.assets_daily_volume_description, mNativeCurrency);
        }

        @Override
        public int getIconResourceId() {
            return R.drawable.assets_daily_volume;
        }
    }

    /**
     * The presenter builds this row from the market cap, already formatted as a fiat amount in the
     * native currency.
     */
    static class MarketCap implements StatsItem {
        private final Context mContext;
        private final String mValue;

        MarketCap(final Context context, final String value) {
            mContext = context;
            mValue = value;
        }

        @Override
        public String getTitle() {
            return mContext.getString(R.string.assets_market_cap);
        }

        @Override
        public String getValue() {
            return mValue;
        }

        @Override
        public String getDescription() {
            return mContext.getString(R.string.assets_market_cap_description);
        }

        @Override
        public int getIconResourceId() {
            return R.drawable.assets_market_cap;
        }
    }
}
