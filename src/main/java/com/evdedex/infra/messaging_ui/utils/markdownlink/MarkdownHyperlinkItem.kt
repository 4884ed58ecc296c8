/*
 * Holds one "#md#[title](link)#/md#" region of a message. The caller sets start and end, then
 * buildHyperlinkItem fills title and link from that span, and isValid decides whether the item is
 * kept; the bounds must be set first, because the region is cut with substring(start, end).
 */
package com.evdedex.infra.messaging_ui.utils.markdownlink

import android.text.TextUtils

internal class MarkdownHyperlinkItem {
    // The indexes for start/end markdown items of the message
    var start = -1
    var end = -1

    var title: String? = null
        private set

    var link: String? = null
        private set

    companion object {
        private const val MIDDLE_BRACKETS = "]("
        private const val BRACKET_CHARACTER_LENGTH = 1
        private const val HTTP_STRING = "http://"
        private const val HTTPS_STRING = "https://"
        private const val EMPTY_STRING = ""
    }

    fun buildHyperlinkItem(message: String) {
        val markdownRegion = message.substring(start, end)
        // The region starts with "#md#[" and ends with ")#/md#"
        findMiddleBracketsIndexes(markdownRegion).forEach { middleBracketsIndex ->
            title = markdownRegion.substring(4 + BRACKET_CHARACTER_LENGTH, middleBracketsIndex)
            link = markdownRegion.substring(middleBracketsIndex + MIDDLE_BRACKETS.length, markdownRegion.length - 5 - BRACKET_CHARACTER_LENGTH)

            if (link == null) {
                link = EMPTY_STRING
                return
            }

            if (link!!.startsWith(HTTP_STRING, true) || link!!.startsWith(HTTPS_STRING, true)) {
                return
            }
        }
    }

    fun isValid(): Boolean {
        return start != -1
                && end > start
                && !TextUtils.isEmpty(title)
                && !TextUtils.isEmpty(link)
    }

    /**
     * Collects non-overlapping "](" positions from just after "#md#[" to the last place that still
     * leaves room for ")#/md#".
     */
    private fun findMiddleBracketsIndexes(string: String): List<Int> {
        val listOfStartIndexes: MutableList<Int> = mutableListOf()
        var i = 4 + BRACKET_CHARACTER_LENGTH
        while (i <= string.length - 5 - MIDDLE_BRACKETS.length) {
            if (MIDDLE_BRACKETS == string.substring(i, i + MIDDLE_BRACKETS.length)) {
                listOfStartIndexes.add(i)
                i += MIDDLE_BRACKETS.length
            } else {
                i++
            }
        }
        return listOfStartIndexes
    }

}
