package com.evdedex.infra.messaging_ui.utils.markdownlink

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog

internal object HyperLinkUtils {

    private const val TAG = "HyperLinkUtils"

    /**
     * This function is used to parse the markdown datacard links.
     * Note: the custom markdown link can't be nested if it contains "[","]"...,etc, special
     * markdown characters.
     */
    fun buildHyperlinkList(message: String): List<MarkdownHyperlinkItem> {
        val result = arrayListOf<MarkdownHyperlinkItem>()

        // A markdown hyperlink is opened by "#md#" (4 chars) and closed by "#/md#" (5 chars)
        var startIndex = 0
        var isFoundStartIndex = false
        // The loop bound keeps a 5-character window in range; a "#md#" within the last 4
        // characters is never seen, so that item is not created.
        while (startIndex <= message.length - 5) {
            if (!isFoundStartIndex) {
                val startIndexEndPosition = startIndex + 4
                val startMarkdownString = message.substring(startIndex, startIndexEndPosition)
                // While no link is open, only "#md#" is looked for; a second "#md#" inside an open
                // link is read as part of its text.
                if (startMarkdownString == "#md#") {
                    isFoundStartIndex = true
                    val item = MarkdownHyperlinkItem()
                    item.start = startIndex
                    result.add(item)
                    // Scanning resumes after the opener, so a closer can never overlap it.
                    startIndex = startIndexEndPosition
                } else {
                    startIndex++
                }
            } else {
                val endIndexEndPosition = startIndex + 5
                val endMarkdownString = message.substring(startIndex, endIndexEndPosition)
                if (endMarkdownString == "#/md#") {
                    isFoundStartIndex = false
                    // The end is exclusive and covers the whole closer, so substring(start, end)
                    // yields the full "#md#...#/md#" region.
                    result.last().end = endIndexEndPosition
                    result.last().buildHyperlinkItem(message)
                    startIndex = endIndexEndPosition
                } else {
                    startIndex++
                }
            }
        }


        //Check if all parsed markdownHyperlinkItem are valid.
        val validLinkList = arrayListOf<MarkdownHyperlinkItem>()
        // An opener with no closer keeps end = -1 and fails isValid, so it is logged and dropped
        // here.
        result.forEach { item ->
            if (item.isValid()) {
                validLinkList.add(item)
            } else {
                LPLog.e(TAG, ErrorCode.ERR_00000149, "Invalid markdown hyperlink format.")
            }
        }
        return validLinkList
    }

    /**
     * This function will create markdown message with clickable spannable string with different
     * text color.
     *
     * For example : The message is {Click here #md#[Google](https://www.google.com/)#/md# for more info}
     * The formatted text is {Click here Google (With link function and special color) for more info}.
     */
    fun buildFormattedMessage(message: String, hyperlinkList: List<MarkdownHyperlinkItem>, hyperLinkColor: Int): SpannableStringBuilder {
        val textBuilder = SpannableStringBuilder()
        var previousEndIndex = 0
        var i = 0
        // The list must be in ascending, non-overlapping order, as buildHyperlinkList returns it;
        // each item copies the plain text before it, then its title.
        while (previousEndIndex < message.length) {
            if (i >= hyperlinkList.size) {
                textBuilder.append(message.substring(previousEndIndex))
                break
            }
            val paramHyperlinkItem = hyperlinkList[i]
            val startIndex = paramHyperlinkItem.start
            textBuilder.append(message.substring(previousEndIndex, startIndex))
            val title = paramHyperlinkItem.title
            textBuilder.append(title)
            // Titles are non-empty for valid items, so the span always covers at least one
            // character.
            textBuilder.setSpan(HyperlinkClickableSpan(paramHyperlinkItem.link, hyperLinkColor), textBuilder.length - title!!.length, textBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // When the last link ends the message, the loop stops here with no trailing text.
            previousEndIndex = paramHyperlinkItem.end
            i++
        }
        return textBuilder
    }

    /**
     * This function only extract the data card link title.
     * Ex:
     * Convert <#md#[Example](https://www.site.example)#/md#> http://site.example
     * to
     * Example http://site.example
     */
    fun buildMessageString(message: String): String {
        // Invalid regions are left as raw text because only valid items are replaced.
        val hyperlinkList = buildHyperlinkList(message)

        val stringBuilder = StringBuilder()
        var previousEndIndex = 0
        var i = 0
        while (previousEndIndex < message.length) {
            if (i >= hyperlinkList.size) {
                stringBuilder.append(message.substring(previousEndIndex))
                break
            }
            val paramHyperlinkItem = hyperlinkList[i]
            val startIndex = paramHyperlinkItem.start

            stringBuilder.append(message.substring(previousEndIndex, startIndex))
            stringBuilder.append(paramHyperlinkItem.title)

            previousEndIndex = paramHyperlinkItem.end
            i++
        }
        return stringBuilder.toString()
    }
}
