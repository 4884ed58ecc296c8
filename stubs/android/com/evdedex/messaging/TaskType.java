// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging;

/** The connection step that failed. */
public enum TaskType { CSDS, IDP, VERSION, INVALID_CERTIFICATE, OPEN_SOCKET, CLOSING_SOCKET }
