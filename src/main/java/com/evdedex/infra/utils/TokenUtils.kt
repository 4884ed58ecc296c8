package com.evdedex.infra.utils

import android.text.TextUtils
import android.util.Base64

import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.FlowTags
import com.evdedex.infra.log.LPLog

import java.nio.charset.StandardCharsets

import org.json.JSONObject

object TokenUtils {

    private var TAG = this::class.java.simpleName

    /**
     * Returns the top-level "sub" claim. Returns "" for empty input, for fewer than three
     * dot-separated parts, for a missing claim, or when any step fails.
     */
    fun getConsumerUserId(jwt: String?): String {
        // Check if the JWT is empty or null
        if (TextUtils.isEmpty(jwt)) return ""

        // The token is masked before it reaches the log.
        LPLog.d(TAG, FlowTags.LOGIN, "getConsumerUserId: Getting original consumerId from jwt: ${LPLog.mask(jwt)}")

        // Split the JWT into its parts
        val jwtParts = jwt!!.split(".")

        // JWT must have at least 3 parts: header, payload, and signature
        if (jwtParts.size < 3) return ""

        // Any decode or JSON failure is logged and falls through to return "".
        try {
            // Decode the base64Url encoded payload
            val decodedPayload = Base64.decode(jwtParts[1], Base64.URL_SAFE)

            // Convert the decoded byte array to a string
            val payloadJson = String(decodedPayload, StandardCharsets.UTF_8)

            // Parse the JSON payload
            val jsonObject = JSONObject(payloadJson)

            // Return the "sub" property
            return jsonObject.optString("sub")
        } catch (e: Exception) {
            LPLog.e(TAG, ErrorCode.ERR_00000141, "getConsumerUserId: Exception while getting Consumer User ID.", e)
        }

        return ""
    }

    /**
     * Unlike getConsumerUserId, reads "sub" from inside the "lp.ext" object rather than from the
     * top level of the payload.
     */
    fun getOriginalConsumerIdFromJWT(jwt: String?): String {
        // Check if the JWT is empty or null
        if (TextUtils.isEmpty(jwt)) return ""

        LPLog.d(TAG, FlowTags.LOGIN, "Getting original consumerId from jwt: ${LPLog.mask(jwt)}")

        // Split the JWT into its parts
        val jwtParts = jwt!!.split(".")

        // JWT must have at least 3 parts: header, payload, and signature
        if (jwtParts.size < 3) return ""

        try {
            // Decode the base64Url encoded payload
            val decodedPayload = Base64.decode(jwtParts[1], Base64.URL_SAFE)

            // Convert the decoded byte array to a string
            val payloadJson = String(decodedPayload, StandardCharsets.UTF_8)

            // Parse the JSON payload
            val jsonObject = JSONObject(payloadJson)

            // Get the "lp.ext" property
            val lpExtJson = jsonObject.optJSONObject("lp.ext")

            // If "lp.ext" is absent or is not a JSON object, the result is "".
            if (lpExtJson != null)
                // Return the "sub" property
                return lpExtJson.optString("sub")

        } catch (e: Exception) {
            LPLog.e(TAG, ErrorCode.ERR_000000BA, "Exception while getting original consumer ID from JWT.", e)
        }

        return ""
    }
}
