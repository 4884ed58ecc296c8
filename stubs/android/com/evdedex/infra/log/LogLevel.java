// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.log;

/** Log levels, with the name the public API gives them. */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR, NONE;

    public String getApiName() {
        return name();
    }
}
