// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import android.database.Cursor;

import com.evdedex.infra.utils.EncryptionVersion;

/** A message with what the chat shows beside it: the sender's avatar and nickname, and its file. */
public class FullMessageRow {
    private final MessagingChatMessage message;
    private final String avatarUrl;
    private final FileMessage fileMessage;
    private String agentNickName;

    public FullMessageRow(MessagingChatMessage message, String avatarUrl, FileMessage fileMessage) {
        this.message = message;
        this.avatarUrl = avatarUrl;
        this.fileMessage = fileMessage;
    }

    /** A row of the messages queries (messages joined with dialogs and users). */
    public FullMessageRow(Cursor cursor) {
        this(new MessagingChatMessage(
                        cursor.getString(cursor.getColumnIndex("originatorId")),
                        cursor.getString(cursor.getColumnIndex("text")),
                        cursor.getLong(cursor.getColumnIndex("timeStamp")),
                        cursor.getString(cursor.getColumnIndex("dialogId")),
                        cursor.getString(cursor.getColumnIndex("eventId")),
                        MessagingChatMessage.MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))],
                        MessagingChatMessage.MessageState.values()[cursor.getInt(cursor.getColumnIndex("status"))],
                        cursor.getInt(cursor.getColumnIndex("serverSequence")),
                        cursor.getString(cursor.getColumnIndex("contentType")),
                        EncryptionVersion.fromInt(cursor.getInt(cursor.getColumnIndex("message_encryptVer")))),
                cursor.getString(cursor.getColumnIndex("profileImage")), null);
        message.setMessageId(cursor.getLong(cursor.getColumnIndex("_id")));
        agentNickName = cursor.getString(cursor.getColumnIndex("nickname"));
    }

    public MessagingChatMessage getMessagingChatMessage() {
        return message;
    }

    public void setAgentNickName(String agentNickName) {
        this.agentNickName = agentNickName;
    }
}
