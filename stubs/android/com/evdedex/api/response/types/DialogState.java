// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.types;

/** A dialog's state; stored by ordinal in the same column as ConversationState. */
public enum DialogState { CLOSE, LOCKED, OPEN }
