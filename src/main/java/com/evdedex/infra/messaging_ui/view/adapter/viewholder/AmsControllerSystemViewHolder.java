/*
 * Displays a conversation controller message in its own text color and turns markdown hyperlinks
 * in it into tappable, colored links. The constructor applies the colors straight away.
 * setMessageTextView takes over from the base rendering only when LinkUtils detects markdown
 * links: it builds the link list, then the spannable text, and installs LinkMovementMethod.
 * Otherwise the base class renders the text.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.utils.markdownlink.HyperLinkUtils;
import com.evdedex.infra.messaging_ui.utils.markdownlink.MarkdownHyperlinkItem;
import com.evdedex.infra.ui.view.adapter.viewholder.MiddleViewHolder;
import com.evdedex.infra.ui.view.resources.ResourceHelper;
import com.evdedex.infra.utils.LinkUtils;

import java.util.List;

public class AmsControllerSystemViewHolder extends MiddleViewHolder {

    public AmsControllerSystemViewHolder(@NonNull View v) {
        super(v);

        applyColors();
    }

    @Override
    public void applyColors() {
        ResourceHelper.updateTextColor(mMessageTextView, R.color.conversation_controller_message_text_color);
    }

    @Override
    public void updateContentDescription() {
        // Reads back the rendered text, which for markdown input is the formatted text rather than
        // the raw source.
        setContentDescription(mMessageTextView.getText().toString());
    }

    @Override
    public void setMessageTextView(@NonNull final String messageText) {
        if (LinkUtils.containsMarkdownHyperlink(messageText)) {
            List<MarkdownHyperlinkItem> markdownHyperlinks =
                    HyperLinkUtils.INSTANCE.buildHyperlinkList(messageText);
            SpannableStringBuilder formattedMessage = HyperLinkUtils.INSTANCE.buildFormattedMessage(
                    messageText,
                    markdownHyperlinks,
                    ContextCompat.getColor(getContext(), R.color.controller_message_markdown_hyperlink_text_color)
            );

            mMessageTextView.setText(formattedMessage);
            // Without a movement method, the clickable spans in a TextView do not respond to taps.
            mMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            super.setMessageTextView(messageText);
        }
    }
}
