// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.log;

/** Labels that group log lines by flow. */
public enum FlowTags { LOGIN, QUICK_REPLIES }
