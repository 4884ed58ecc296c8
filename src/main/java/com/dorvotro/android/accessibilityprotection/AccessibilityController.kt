/*
 * Installs an accessibility delegate on a view that guards either read actions or write actions.
 * Every delegate shares these preferences, so one stored decision covers all guarded views.
 */
package com.dorvotro.android.accessibilityprotection

import android.content.SharedPreferences
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

class AccessibilityController(private val preferences: SharedPreferences) {
    /**
     * Replaces any accessibility delegate the view already had.
     */
    fun protectReads(view: View, action: ActionInterface) {
        ViewCompat.setAccessibilityDelegate(
            view,
            AccessibilityProtectionDelegate(
                Config.READ,
                action,
                preferences,
            )
        )
    }

    fun protectWrites(view: View, action: ActionInterface) {
        ViewCompat.setAccessibilityDelegate(
            view,
            AccessibilityProtectionDelegate(
                Config.WRITE,
                action,
                preferences,
            )
        )
    }
}
