// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.preferences

import com.evdedex.infra.managers.PreferenceManager

/** The push platform the device registered with ("" when it never registered). */
object PushMessagePreferences {
    /** Kept by the SDK's push registration, under the app-level preferences. */
    const val KEY = "push_platform_preference_key"

    fun getPushPlatform(): String =
        PreferenceManager.getInstance().getStringValue(KEY, "appLevelPreferences", "") ?: ""
}
