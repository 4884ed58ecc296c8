// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

/** The campaign and engagement a conversation starts from; their ids must be positive. */
public class CampaignInfo {
    private final long campaignId;
    private final long engagementId;
    private final String interactionContextId;
    private final String sessionId;
    private final String visitorId;

    public CampaignInfo(Long campaignId, Long engagementId, String interactionContextId, String sessionId, String visitorId)
            throws BadArgumentException {
        if (campaignId == null || campaignId <= 0 || engagementId == null || engagementId <= 0) {
            throw new BadArgumentException("Campaign and engagement ids must be positive: " + campaignId + ", " + engagementId);
        }
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.interactionContextId = interactionContextId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
    }
}
