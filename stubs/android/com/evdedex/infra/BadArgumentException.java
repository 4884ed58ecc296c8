// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

/** An argument of a public call that the SDK can't use. */
public class BadArgumentException extends Exception {
    public BadArgumentException(String message) {
        super(message);
    }
}
