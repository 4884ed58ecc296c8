// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.api.response.types;

public enum DeliveryStatus { ACCEPT, READ, ACTION, VIEWED, SUBMITTED, ERROR, ABORTED }
