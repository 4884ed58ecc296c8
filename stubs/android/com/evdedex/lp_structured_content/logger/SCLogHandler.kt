// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.logger

import android.util.Log

/** Hears the structured content's log lines (levels as android.util.Log's). */
interface StructuredContentLog {
    fun onLog(level: Int, tag: String, message: String)
}

/** The structured content's log: android.util.Log, and every subscribed StructuredContentLog. */
object SCLogHandler {
    private val subscriptions = LinkedHashSet<StructuredContentLog>()

    fun addSubscription(log: StructuredContentLog) = synchronized(subscriptions) { subscriptions.add(log) }

    fun removeSubscription(log: StructuredContentLog) = synchronized(subscriptions) { subscriptions.remove(log) }

    fun d(tag: String, message: String) = log(Log.DEBUG, tag, message)

    fun i(tag: String, message: String) = log(Log.INFO, tag, message)

    fun e(tag: String, message: String) = log(Log.ERROR, tag, message)

    private fun log(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
        synchronized(subscriptions) { subscriptions.toList() }.forEach { it.onLog(level, tag, message) }
    }
}
