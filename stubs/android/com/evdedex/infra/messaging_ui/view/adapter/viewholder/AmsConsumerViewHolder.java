// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.ContextualActionBehavior;
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.evdedex.messaging.model.MessagingChatMessage;

/** The consumer's own bubble: the message text and its state (sent, read ...). */
public class AmsConsumerViewHolder extends BaseViewHolder {
    private final MessagingChatMessage.MessageType mMessageType;
    protected ContextualActionBehavior mContextualActionBehavior;
    protected TextView mMessageStateText;

    public AmsConsumerViewHolder(@NonNull View itemView, @NonNull MessagingChatMessage.MessageType messageType) {
        super(itemView);
        mMessageType = messageType;
        mMessageStateText = itemView.findViewById(R.id.lpui_message_state);
    }

    public void setMessageText(@NonNull String messageText, boolean isCompleted) {
        mMessageTextView.setText(messageText);
    }

    public void setMessageState(String state) {
        mMessageStateText.setText(state);
    }

    public String getTextToCopy() {
        return mMessageTextView.getText().toString();
    }

    protected void setMessageTextOnClickListener(View.OnClickListener listener) {
        mMessageTextView.setOnClickListener(listener);
    }

    /** Runs the selection listener of the contextual (copy) mode on this bubble. */
    protected void setContextualBehaviorOnClick(View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(itemView);
        }
    }

    /** A long tap turns the copy mode on and selects this bubble. */
    protected boolean onLinkLongClick() {
        mContextualActionBehavior.setSelectable(true);
        setContextualBehaviorOnClick(mContextualActionBehavior.getOnClickListener((int) mTimeStamp, this, null));
        return true;
    }

    /** Whose link the bubble holds: the message's type. */
    protected MessagingChatMessage.MessageType getLinkType() {
        return mMessageType;
    }

    @Override
    public void updateContentDescription() {
        setContentDescription(getTextToCopy());
    }
}
