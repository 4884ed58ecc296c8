/*
 * Event and property keys that AssetsRelatedPresenter passes to analytics tracking when a related
 * asset row is tapped.
 */
package com.dorvotro.android.assets.related;

import com.dorvotro.android.utils.analytics.Event;
import com.dorvotro.android.utils.analytics.Property;

class AssetRelatedAnalytics {

    enum AssetRelatedEvent implements Event {
        ASSET_TAPPED_MORE_ASSETS
    }

    enum AssetsRelatedProperty implements Property {
        DESTINATION_CURRENCY
    }
}
