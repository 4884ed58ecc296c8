package com.dorvotro.android.event;

/**
 * Posted on the bus once the user's accounts were synced into the local database.
 */
public class AccountsUpdatedEvent {
}
