// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.model.types;

public enum ChatState { ACTIVE, INACTIVE, COMPOSING, PAUSE, GONE }
