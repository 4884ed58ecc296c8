// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

/** A participant of the chat as the users table keeps it. */
public class MessagingUserProfile {
    private final String originatorId;
    private final String nickname;
    private final String avatarUrl;

    public MessagingUserProfile(String originatorId, String nickname, String avatarUrl) {
        this.originatorId = originatorId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
