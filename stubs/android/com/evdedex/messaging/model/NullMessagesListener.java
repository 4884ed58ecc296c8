// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import java.util.ArrayList;

/** The listener of the message store while no chat screen listens: it ignores everything. */
public class NullMessagesListener implements AmsMessages.MessagesListener {
    @Override public void clearAllMessages(String enabledMessaging) { }
    @Override public void onHistoryFetched() { }
    @Override public void onHistoryFetchedFailed() { }
    @Override public void initMessages(ArrayList<FullMessageRow> cursor) { }
    @Override public void onQueryMessagesResult(long earliestTimeStamp, long latestTimeStamp) { }
    @Override public void onUpdateMessages(long earliestTimeStamp, long latestTimeStamp) { }
    @Override public void onNewMessage(FullMessageRow fullMessageRow) { }
    @Override public void onUpdateMessage(FullMessageRow fullMessageRow) { }
    @Override public void onExConversationHandled(boolean state) { }
    @Override public void removeAllClosedConversations(String enabledMessaging) { }
    @Override public void addFirstWelcomeMessage() { }
}
