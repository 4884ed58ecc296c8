package com.dorvotro.android.idology;

/**
 * Where the identity questions go when they are not passed.
 */
public interface IdologyFailureRouter {
    /**
     * Called when the questions are failed; the implementer chooses the screen to show.
     */
    void routeToFailure();
}
