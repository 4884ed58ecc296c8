// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.ui.view.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.R;

/** A chat bubble: its message text view (lpui_message_text) and the time it was sent. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected TextView mMessageTextView;
    protected long mTimeStamp;
    protected String mTimestampAccessibilityString = "";

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        mMessageTextView = itemView.findViewById(R.id.lpui_message_text);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setTimestamp(long timeStamp, String timestampAccessibilityString) {
        mTimeStamp = timeStamp;
        mTimestampAccessibilityString = timestampAccessibilityString;
    }

    public String getContentDescription() {
        CharSequence description = itemView.getContentDescription();
        return description == null ? null : description.toString();
    }

    public void setContentDescription(String contentDescription) {
        itemView.setContentDescription(contentDescription);
    }

    public void applyColors() {
    }

    public abstract void updateContentDescription();

    /** Called when the bubble is reused for another message. */
    public void recycle() {
        mMessageTextView.setText("");
    }
}
