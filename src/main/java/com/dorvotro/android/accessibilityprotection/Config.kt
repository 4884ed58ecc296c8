/*
 * Chooses whether a delegate guards reading text or writing text.
 */
package com.dorvotro.android.accessibilityprotection

enum class Config {
    READ, WRITE
}
