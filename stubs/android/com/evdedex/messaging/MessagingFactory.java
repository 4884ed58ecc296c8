// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging;

/** Holds the messaging controller of the brand the SDK was last initialized for. */
public class MessagingFactory {
    private static final MessagingFactory INSTANCE = new MessagingFactory();

    private Messaging controller;

    public static MessagingFactory getInstance() {
        return INSTANCE;
    }

    public synchronized Messaging init(String brandId) {
        controller = new Messaging(brandId);
        return controller;
    }

    public synchronized Messaging getController() {
        return controller;
    }
}
