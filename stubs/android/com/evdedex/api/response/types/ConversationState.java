// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.types;

/** A conversation's state; stored by ordinal, an open one ranks above LOCKED. */
public enum ConversationState { CLOSE, LOCKED, OPEN }
