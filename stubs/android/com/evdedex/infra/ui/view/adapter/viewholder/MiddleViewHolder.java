// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.ui.view.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/** A bubble in the middle of the conversation (a system message): plain text. */
public abstract class MiddleViewHolder extends BaseViewHolder {

    public MiddleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setMessageTextView(@NonNull String messageText) {
        mMessageTextView.setText(messageText);
        updateContentDescription();
    }
}
