/*
 * Preferences file name and the boolean key that holds the stored access decision.
 */
package com.dorvotro.android.accessibilityprotection

const val ACCESSIBILITY_PREFERENCES = "ACCESSIBILITY_PREFERENCES"

const val ACCESSIBILITY_PROTECTION = "ACCESSIBILITY_PROTECTION"
