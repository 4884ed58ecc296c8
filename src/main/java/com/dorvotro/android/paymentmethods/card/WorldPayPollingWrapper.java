/*
 * Declares two long values for polling: a delay between polls and a maximum total polling time.
 */
package com.dorvotro.android.paymentmethods.card;

public interface WorldPayPollingWrapper {
    long getPollDelay();
    long getPollMaxTime();
}
