// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.model.errors;

/** A failed sign-in: the reason and the exception behind it. */
public class AuthError {
    private final TaskFailureReason failureReason;
    private final Exception exception;

    public AuthError(TaskFailureReason failureReason, Exception exception) {
        this.failureReason = failureReason;
        this.exception = exception;
    }

    public TaskFailureReason getFailureReason() {
        return failureReason;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return failureReason + ": " + exception;
    }
}
