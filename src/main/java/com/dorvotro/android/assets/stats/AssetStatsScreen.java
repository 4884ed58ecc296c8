/*
 * Callbacks the stats presenter uses to toggle the stats section and refresh its list.
 */
package com.dorvotro.android.assets.stats;

public interface AssetStatsScreen {

    void showAssetStatsLayout();

    void hideAssetStatsLayout();

    void notifyDataSetChanged();
}
