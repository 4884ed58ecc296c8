/*
 * Sends Timber logs at INFO and above to Crashlytics as log lines, and also reports ERROR logs as
 * non-fatal exceptions. Those exceptions trim their leading logging frames through trimStackTrace
 * and the IGNORED_CLASSES set, so reports start at the calling code.
 */
package com.dorvotro.android.logging

import android.util.Log
import com.crashlytics.android.Crashlytics
import java.util.Arrays
import timber.log.Timber

class CrashlyticsTree : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Repeats the isLoggable filter, so verbose and debug messages never reach Crashlytics.
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        Crashlytics.log(priority, tag, message)

        // Only ERROR is reported as an exception; ASSERT passes isLoggable but is only logged.
        if (priority == Log.ERROR) {
            if (t == null) {
                Crashlytics.logException(NonFatalException(message))
            } else {
                Crashlytics.logException(NonFatalException(message, t))
            }
        }
    }

    /**
     * Skips leading frames whose class is ignored and stops at the first other one; for
     * [CrashlyticsTree, Timber, caller, …] i becomes 2 and the copy starts at caller.
     */
    private fun trimStackTrace(stackTrace: Array<StackTraceElement>?): Array<StackTraceElement>? {
        if (stackTrace == null) {
            return null
        }

        var i = 0
        for (stackTraceElement in stackTrace) {
            if (!IGNORED_CLASSES.contains(stackTraceElement.className)) {
                break
            }

            ++i
        }

        // When every frame belongs to an ignored class the original trace is kept
        return if (i == 0 || i == stackTrace.size) stackTrace else Arrays.copyOfRange(stackTrace, i, stackTrace.size)
    }

    /**
     * Log.INFO is 4, so INFO, WARN, ERROR and ASSERT pass.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.INFO
    }

    // Reported without the logging frames at the top of its stack trace
    private inner class NonFatalException : Exception {
        constructor(detailMessage: String) : super(detailMessage)

        constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable)

        override fun getStackTrace(): Array<StackTraceElement>? = trimStackTrace(super.getStackTrace())
    }

    companion object {
        /**
         * Built on first use; the asTree class name covers frames from calls made through Timber's
         * static methods.
         */
        private val IGNORED_CLASSES: Set<String> by lazy {
            setOf(
                    CrashlyticsTree::class.java.name,
                    NonFatalException::class.java.name,
                    Timber::class.java.name,
                    Timber.asTree().javaClass.name,
                    Timber.Tree::class.java.name) }
    }
}
