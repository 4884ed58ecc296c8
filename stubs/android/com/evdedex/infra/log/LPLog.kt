// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.log

import android.util.Log

import com.evdedex.infra.errors.ErrorCode

/** The SDK's logger: writes to android.util.Log; mask hides a value that is not null. */
object LPLog {
    fun d(tag: String, message: String) { Log.d(tag, message) }
    fun d(tag: String, flowTag: FlowTags, message: String) { Log.d(tag, "[$flowTag] $message") }
    fun i(tag: String, message: String) { Log.i(tag, message) }
    @JvmOverloads fun w(tag: String, message: String, throwable: Throwable? = null) { Log.w(tag, message, throwable) }
    @JvmOverloads fun e(tag: String, code: ErrorCode, message: String, throwable: Throwable? = null) {
        Log.e(tag, "$code: $message", throwable)
    }

    fun mask(value: Any?): String = if (value == null) "null" else "********"
}
