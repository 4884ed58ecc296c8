/*
 * Shows an agent message whose "#md#...#/md#" regions become colored, clickable titles.
 * setMessageText parses the links, keeps the raw text and the link list in fields, and replaces
 * the text view content. getTextToCopy and updateContentDescription then read those fields, so
 * they reflect the last non-null text that was set.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.evdedex.infra.configuration.Configuration
import com.evdedex.infra.messaging_ui.R
import com.evdedex.infra.messaging_ui.utils.markdownlink.HyperLinkUtils
import com.evdedex.infra.messaging_ui.utils.markdownlink.MarkdownHyperlinkItem

/**
 * This class holds the agent markdown hyperlink message view
 */
internal class AmsAgentMarkdownHyperlinkViewHolder(itemView: View): AmsAgentViewHolder(itemView){

    /**
     * Raw message with its markdown markers, returned for copying when the copy-text-only flag is
     * off.
     */
    private var markdownFormatText = ""
    private var hyperlinkList: List<MarkdownHyperlinkItem> = arrayListOf()

    override fun setMessageText(text: String?, enabled: Boolean) {
        super.setMessageText(text, enabled)
        text?.let { messageText ->
            markdownFormatText = messageText

            hyperlinkList = HyperLinkUtils.buildHyperlinkList(messageText)
            // Only the parsed valid links become spans, so an invalid region stays in the view as
            // raw text.
            val clickableMessage = HyperLinkUtils.buildFormattedMessage(messageText, hyperlinkList, ContextCompat.getColor(mMessageTextView.context, R.color.agent_bubble_message_markdown_hyperlink_text_color))
            mMessageTextView.text = clickableMessage
            // LinkMovementMethod lets taps reach the clickable spans.
            mMessageTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getTextToCopy(): String {
        return if (Configuration.getBoolean(R.bool.lp_markdown_hyperlink_copy_text_only)){
            super.getTextToCopy()
        }
        else {
            markdownFormatText
        }
    }

    override fun updateContentDescription() {

        val agent = context.resources.getString(R.string.lp_accessibility_agent)
        // Uses the count of links parsed in setMessageText; before any text is set, the list is
        // empty and the count is 0.
        val links = context.resources.getQuantityString(R.plurals.lp_accessibility_links, hyperlinkList.size, hyperlinkList.size)
        val received = context.resources.getString(R.string.lp_accessibility_received)

        val contentDescription = "${mMessageTextView.text}, $links, $received $mTimestampAccessibilityString"
        mMessageTextView.contentDescription = contentDescription


        val name = if (TextUtils.isEmpty(mAgentNickName)) "" else mAgentNickName
        this.contentDescription = "$agent $name : ${mMessageTextView.text}, $links $received $mTimestampAccessibilityString"
    }
}
