package com.dorvotro.android.event;

/**
 * Posted on the bus once a buy or sell was committed.
 */
public class BuySellMadeEvent {
}
