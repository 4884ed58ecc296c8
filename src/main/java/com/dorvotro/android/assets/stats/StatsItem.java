/*
 * One stats row: display text plus the drawable id for its icon.
 */
package com.dorvotro.android.assets.stats;

interface StatsItem {
    String getTitle();

    String getValue();

    String getDescription();

    int getIconResourceId();
}
