package com.dorvotro.android.event;

/**
 * Posted on the bus once the user's profile was fetched and stored.
 */
public class UserDataUpdatedEvent {
}
