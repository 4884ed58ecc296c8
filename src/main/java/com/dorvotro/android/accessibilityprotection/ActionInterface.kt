/*
 * Contract for the prompt shown before guarded access; its listener reports the answer and whether
 * to save it.
 */
package com.dorvotro.android.accessibilityprotection

import android.content.Context

interface ActionInterface {
    interface Listener {
        fun onAuthorized(save: Boolean)
        fun onDenied(save: Boolean)
    }

    fun getContext(): Context

    fun isAvailable(): Boolean

    fun show(listener: Listener)
}
