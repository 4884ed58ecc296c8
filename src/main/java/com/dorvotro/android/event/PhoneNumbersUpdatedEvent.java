package com.dorvotro.android.event;

/**
 * Posted on the bus when the user's phone numbers changed.
 */
public class PhoneNumbersUpdatedEvent {
}
