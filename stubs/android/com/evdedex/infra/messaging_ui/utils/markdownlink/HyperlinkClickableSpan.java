// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.messaging_ui.utils.markdownlink;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** A markdown link's title: drawn in the link colour, underlined; a tap opens the link. */
public class HyperlinkClickableSpan extends ClickableSpan {
    private final String mLink;
    private final int mColor;

    public HyperlinkClickableSpan(String link, int color) {
        mLink = link;
        mColor = color;
    }

    public String getLink() {
        return mLink;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        widget.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(true);
    }
}
