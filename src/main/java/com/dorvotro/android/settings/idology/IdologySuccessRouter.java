package com.dorvotro.android.settings.idology;

/**
 * Where the identity questions go once they are passed.
 */
public interface IdologySuccessRouter {
    /**
     * Called once the questions are passed; where it leads is up to the implementation that is
     * bound.
     */
    void routeToSuccess();
}
