// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

/** An agent's bubble: the agent's nickname and the message text. */
public class AmsAgentViewHolder extends BaseViewHolder {
    protected String mAgentNickName;

    public AmsAgentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setAgentNickName(String agentNickName) {
        mAgentNickName = agentNickName;
    }

    public void setMessageText(String text, boolean enabled) {
        mMessageTextView.setText(text);
        mMessageTextView.setEnabled(enabled);
    }

    /** The text as the bubble shows it. */
    public String getTextToCopy() {
        return mMessageTextView.getText().toString();
    }

    @Override
    public void updateContentDescription() {
        setContentDescription(mAgentNickName + ": " + mMessageTextView.getText());
    }
}
