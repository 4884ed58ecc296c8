package com.dorvotro.api.exception;

/**
 * An error answered by the server; the message is the server's own text, fit to show the user.
 */
public class CoinbaseException extends Exception {

    /**
     * Pass the server's text unchanged, since the message is shown to the user as it is.
     */
    public CoinbaseException(String message) {
        super(message);
    }
}
