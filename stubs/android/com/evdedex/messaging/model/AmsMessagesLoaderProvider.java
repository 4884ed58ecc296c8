// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import com.evdedex.infra.database.DataBaseCommand;

import java.util.ArrayList;

/** What the chat screen asks of the message store. */
public interface AmsMessagesLoaderProvider {
    QuickRepliesMessageHolder getQuickRepliesMessageHolder(String brandId);

    void resetQuickRepliesMessageHolder();

    void removeCoBrowseMessage();

    boolean hasListener();

    DataBaseCommand<ArrayList<FullMessageRow>> loadMessages(AmsMessages.MessagesSortedBy messagesSortedBy, String id,
                                                            int limit, long timeStampStart, long timeStampEnd);
}
