// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

/** What a logout unregisters from push: nothing, the agent's messages, or everything. */
public enum PushUnregisterType { NONE, AGENT, ALL }
