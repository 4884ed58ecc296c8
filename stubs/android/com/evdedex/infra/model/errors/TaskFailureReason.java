// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.model.errors;

/** Why a connection step failed. */
public enum TaskFailureReason { TOKEN_EXPIRED, NO_NETWORK, UNKNOWN }
