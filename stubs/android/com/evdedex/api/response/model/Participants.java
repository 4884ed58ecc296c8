// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.model;

public final class Participants {
    private Participants() {
    }

    public enum ParticipantRole { CONSUMER, ASSIGNED_AGENT, CONTROLLER }
}
