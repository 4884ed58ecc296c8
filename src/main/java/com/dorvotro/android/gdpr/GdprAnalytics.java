/*
 * Names the analytics property and events for the privacy notice and marketing consent screens:
 * which screen was viewed and which answer was tapped.
 */
package com.dorvotro.android.gdpr;

import com.dorvotro.android.utils.analytics.Event;
import com.dorvotro.android.utils.analytics.Property;

class GdprAnalytics {

    enum GdprProperty implements Property {
        LOGGED_IN
    }

    enum GdprEvent implements Event {
        PRIVACY_VIEWED,
        PRIVACY_TAPPED_ACKNOWLEDGE,
        MARKETING_VIEWED,
        MARKETING_TAPPED_YES,
        MARKETING_TAPPED_NO
    }
}
