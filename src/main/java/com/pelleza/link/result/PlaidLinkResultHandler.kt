/*
 * Turns the Link activity's result into callbacks. onActivityResult first requires request code
 * 3364 and non-null data. It then branches on the result code and casts the "link_result"
 * parcelable extra to LinkSuccess or LinkExit before calling onSuccess or onExit. Both callbacks
 * default to no-ops, and the Boolean return tells the caller whether the result was handled.
 */
package com.pelleza.link.result

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.pelleza.internal.n1
import com.pelleza.link.internal.exceptions.PlaidLinkInvalidResultCodeException

/**
 * Parses the extras of Link's activity result into [LinkSuccess] or [LinkExit]
 * and passes them to the given callbacks.
 */
open class PlaidLinkResultHandler(
        @JvmField val onSuccess: (success: LinkSuccess) -> Unit = {},
        @JvmField val onExit: (exit: LinkExit) -> Unit = {}
) {
    // Returns true only after a callback returns normally. It returns false for another request
    // code, null data, or a failed extraction. Unknown result codes throw instead of returning.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A cancel that arrives with null data still returns false, because this check runs before
        // the result code is examined.
        return if (requestCode == 3364 && data != null) {
            when (resultCode) {
                96171 -> {
                    try {
                        // A missing extra yields null, and casting null to LinkSuccess throws, so
                        // both that case and an extra of another type reach the catch. Exceptions
                        // thrown by onSuccess itself are caught here too.
                        onSuccess(data.getParcelableExtra<Parcelable>("link_result") as LinkSuccess)
                    } catch (e: Exception) {
                        // The error is passed to n1.e.a with a hint that the app may be reusing
                        // this code, and the result is then reported as unhandled.
                        n1.e.a(e, "Please verify that you are not using code: 96171 " +
                                "for your own activity results.")
                        return false
                    }
                }
                // The standard cancel result carries no extra, so an empty exit is built.
                Activity.RESULT_CANCELED -> onExit(LinkExit(null, LinkExitMetadata()))
                6148 -> {
                    try {
                        // Same cast and catch behaviour as the success branch, but it reads an
                        // explicit LinkExit instead of building an empty one.
                        onExit(data.getParcelableExtra<Parcelable>("link_result") as LinkExit)
                    } catch (e: Exception) {
                        n1.e.a(e, "Please verify that you are not using code: 6148 " +
                                "for your own activity results.")
                        return false
                    }
                }
                else -> {
                    // Any other result code throws rather than being ignored. For example,
                    // RESULT_OK (-1) with request code 3364 ends up here.
                    throw PlaidLinkInvalidResultCodeException(resultCode)
                }
            }
            true
        } else {
            false
        }
    }
}
