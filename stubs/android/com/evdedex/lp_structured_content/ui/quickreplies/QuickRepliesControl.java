// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.quickreplies;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evdedex.lp_structured_content.R;
import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.QuickRepliesElement;
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener;
import com.evdedex.lp_structured_content.ui.QRActionClickListener;

import java.util.List;

/**
 * The offered answers, "itemsPerRow" to a row, from a given one on. A tap answers: the quick
 * replies go away, the reply's listener hears it and the conversation runs its actions.
 */
public class QuickRepliesControl extends LinearLayout {

    public QuickRepliesControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setQuickRepliesElement(QuickRepliesElement element, int startIndex, OnSCActionClickListener globalListener,
                                       QRActionClickListener quickRepliesListener) {
        removeAllViews();
        List<ButtonElement> replies = element.getReplies();
        LinearLayout row = null;
        for (int i = startIndex; i < replies.size(); i++) {
            if (row == null || row.getChildCount() == element.getItemsPerRow()) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ButtonElement reply = replies.get(i);
            Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.lp_structured_content_quick_reply, row, false);
            button.setText(reply.getTitle());
            button.setContentDescription(reply.getTooltip().isEmpty() ? reply.getTitle() : reply.getTooltip());
            button.setOnClickListener(v -> {
                setVisibility(View.GONE);
                if (quickRepliesListener != null) {
                    quickRepliesListener.onQuickReplyClick(reply);
                }
                if (globalListener != null) {
                    for (BaseAction action : reply.getActions()) {
                        globalListener.onSCActionClick(action, reply);
                    }
                }
            });
            row.addView(button);
        }
    }
}
