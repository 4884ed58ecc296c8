// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

import com.evdedex.infra.model.LPWelcomeMessage;

/** How the conversation screen shows: history filter, campaign, welcome message, read-only. */
public class ConversationViewParams {
    private boolean readOnlyMode;
    private CampaignInfo campaignInfo;
    private LPWelcomeMessage lpWelcomeMessage;
    private LPConversationsHistoryStateToDisplay historyConversationsStateToDisplay = LPConversationsHistoryStateToDisplay.ALL;
    private LPConversationHistoryMaxDaysDateType historyConversationMaxDaysType = LPConversationHistoryMaxDaysDateType.startConversationDate;
    private int historyConversationsMaxDays = -1;

    public ConversationViewParams() {
    }

    public ConversationViewParams(boolean readOnlyMode) {
        this.readOnlyMode = readOnlyMode;
    }

    public ConversationViewParams setHistoryConversationsStateToDisplay(LPConversationsHistoryStateToDisplay state) {
        historyConversationsStateToDisplay = state;
        return this;
    }

    public ConversationViewParams setCampaignInfo(CampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
        return this;
    }

    public ConversationViewParams setReadOnlyMode(boolean readOnlyMode) {
        this.readOnlyMode = readOnlyMode;
        return this;
    }

    public ConversationViewParams setLpWelcomeMessage(LPWelcomeMessage lpWelcomeMessage) {
        this.lpWelcomeMessage = lpWelcomeMessage;
        return this;
    }

    public CampaignInfo getCampaignInfo() {
        return campaignInfo;
    }

    public LPWelcomeMessage getLpWelcomeMessage() {
        return lpWelcomeMessage;
    }

    public LPConversationsHistoryStateToDisplay getHistoryConversationsStateToDisplay() {
        return historyConversationsStateToDisplay;
    }

    public LPConversationHistoryMaxDaysDateType getHistoryConversationMaxDaysType() {
        return historyConversationMaxDaysType;
    }

    public int getHistoryConversationsMaxDays() {
        return historyConversationsMaxDays;
    }
}
