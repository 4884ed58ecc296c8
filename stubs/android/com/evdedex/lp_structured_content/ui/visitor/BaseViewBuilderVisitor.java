// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.visitor;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ElementStyle;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener;
import com.evdedex.lp_structured_content.ui.QRActionClickListener;

import java.util.List;

/** What every view-building visitor shares: its listeners, styles, taps and content descriptions. */
public abstract class BaseViewBuilderVisitor implements ElementVisitor {
    protected final Context mContext;
    protected final OnSCActionClickListener mGlobalListener;
    protected final StructuredContentContainerOperations mStructuredContentContainerOperations;
    protected final StructuredContentContainerUpdates mStructuredContentContainerUpdates;
    protected QRActionClickListener mQuickRepliesActionListener;
    protected final StringBuilder mContentDescriptionStringBuilder = new StringBuilder();

    protected BaseViewBuilderVisitor(Context context, OnSCActionClickListener globalListener,
                                     StructuredContentContainerOperations callbackHandler,
                                     StructuredContentContainerUpdates structuredContentContainerUpdates) {
        mContext = context;
        mGlobalListener = globalListener;
        mStructuredContentContainerOperations = callbackHandler;
        mStructuredContentContainerUpdates = structuredContentContainerUpdates;
    }

    public void setQuickRepliesActionListener(QRActionClickListener listener) {
        mQuickRepliesActionListener = listener;
    }

    /** Applies the element's style: bold, italic, size, and (text only) its colours. */
    protected void setStyle(TextView textView, ElementStyle style, boolean isButton) {
        int typeface = (style.isBold() ? Typeface.BOLD : 0) | (style.isItalic() ? Typeface.ITALIC : 0);
        textView.setTypeface(textView.getTypeface(), typeface);
        float size = "small".equals(style.getSize()) ? 12 : "large".equals(style.getSize()) ? 18 : 14;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        if (style.getTextColor() != null) {
            textView.setTextColor(style.getTextColor());
        }
        if (!isButton && style.getBackgroundColor() != null) {
            textView.setBackgroundColor(style.getBackgroundColor());
        }
    }

    /** A tap on the view runs the element's actions; an element without actions takes no taps. */
    protected void setElementClickListener(SimpleElement element, View view) {
        if (!element.getActions().isEmpty()) {
            view.setOnClickListener(v -> activateActions(element.getActions(), element));
        }
    }

    /** Hands each action to the conversation's listener. */
    protected void activateActions(List<BaseAction> actions, SimpleElement element) {
        if (mGlobalListener != null) {
            for (BaseAction action : actions) {
                mGlobalListener.onSCActionClick(action, element);
            }
        }
    }

    /** "prefix tooltip postfix", set on the view and added to the card's description. */
    protected String createElementContentDescription(View view, String prefix, String postfix, String tooltip) {
        StringBuilder description = new StringBuilder();
        for (String part : new String[]{prefix, tooltip, postfix}) {
            if (part != null && !part.isEmpty()) {
                description.append(description.length() == 0 ? "" : " ").append(part);
            }
        }
        view.setContentDescription(description.toString());
        mContentDescriptionStringBuilder.append(mContentDescriptionStringBuilder.length() == 0 ? "" : ", ").append(description);
        return description.toString();
    }

    protected float convertDip2Pixels(Context context, int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
