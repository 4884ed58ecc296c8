/*
 * Names the analytics keys for the asset about screen: one property carrying the asset symbol and
 * four tap events that the presenter reports.
 */
package com.dorvotro.android.assets.about;

import com.dorvotro.android.utils.analytics.Event;
import com.dorvotro.android.utils.analytics.Property;

class AssetsAboutAnalytics {

    enum AssetsAboutProperty implements Property {
        CURRENCY
    }

    enum AssetsAboutEvent implements Event {
        ASSET_TAPPED_OFFICIAL_WEBSITE,
        ASSET_TAPPED_WHITEPAPER,
        ASSET_TAPPED_CATEGORY,
        ASSET_TAPPED_RESOURCES
    }
}
