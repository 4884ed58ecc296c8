// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

/** The push service a device registers with. */
public enum PushType {
    FCM("fcm"), HUAWEI("hms");

    private final String platform;

    PushType(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
