/*
 * Nests an Event enum whose single constant is EMAIL_SETTINGS_VIEWED.
 */
package com.dorvotro.android.settings.gdpr;

import com.dorvotro.android.utils.analytics.Event;

class GdprSettingsAnalytics {

    enum GdprSettingsEvent implements Event {
        EMAIL_SETTINGS_VIEWED
    }
}
