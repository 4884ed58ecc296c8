package com.evdedex.infra.utils

import android.util.Patterns

import kotlin.jvm.JvmStatic

/**
 * Both markers must be present for a message to count as an embedded link; order and pairing are
 * not checked.
 */
object LinkUtils {

    const val TAG_OPEN = "#md#"
    const val TAG_CLOSE = "#/md#"

    /**
     * Method used to determine whether a string contains an embedded link message,
     * i.e. both the "#md#" opening tag and the "#/md#" closing tag.
     *
     * @return True if string contains an embedded link message.
     */
    @JvmStatic
    fun containsMarkdownHyperlink(message: String): Boolean =
        message.contains(TAG_OPEN) && message.contains(TAG_CLOSE)

    /**
     * Determines if a given text contains any web URLs.
     * This method splits the input text into words using one or more whitespace characters as the delimiter.
     * Then, it checks each word against the Android system's predefined web URL pattern.
     *
     * @param text The input string to search for URLs.
     * @return `true` if at least one word in the text matches the web URL pattern, `false` otherwise.
     */
    @JvmStatic
    fun containsWebUrls(text: String): Boolean {
        // Splits on whitespace runs, and each token must match the URL pattern as a whole, so text
        // with no whitespace is checked as one token.
        return text.split("\\s+".toRegex())
            .any { Patterns.WEB_URL.matcher(it).matches() }
    }
}
